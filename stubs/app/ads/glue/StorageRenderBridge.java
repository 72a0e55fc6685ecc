// Stand-in for the ad SDK's storage render bridge.
package app.ads.glue;

public final class StorageRenderBridge implements RenderListener {
    public final DataStorage storage;

    public StorageRenderBridge(DataStorage storage) {
        this.storage = storage;
    }
}
