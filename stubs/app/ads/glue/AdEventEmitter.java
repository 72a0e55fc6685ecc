// Stand-in for the ad SDK's ad event emitter: its listener set.
package app.ads.glue;

import java.util.Set;

public final class AdEventEmitter {
    public final Set<ListenerPair<AdEventListener>> listeners;

    public AdEventEmitter(Set<ListenerPair<AdEventListener>> listeners) {
        this.listeners = listeners;
    }
}
