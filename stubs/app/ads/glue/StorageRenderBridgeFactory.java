// Stand-in for the ad SDK's factory of StorageRenderBridge.
package app.ads.glue;

public final class StorageRenderBridgeFactory {
    public static InstanceProvider<StorageRenderBridge> create(InstanceProvider<DataStorage> storage) {
        return () -> new StorageRenderBridge(storage.get());
    }
}
