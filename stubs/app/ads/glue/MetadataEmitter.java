// Stand-in for the ad SDK's metadata emitter: its listener set.
package app.ads.glue;

import app.sdk.events.MetadataListener;

import java.util.Set;

public final class MetadataEmitter {
    public final Set<ListenerPair<MetadataListener>> listeners;

    public MetadataEmitter(Set<ListenerPair<MetadataListener>> listeners) {
        this.listeners = listeners;
    }
}
