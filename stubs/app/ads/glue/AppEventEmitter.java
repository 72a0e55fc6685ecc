// Stand-in for the ad SDK's app event emitter: its listener set.
package app.ads.glue;

import java.util.Set;

public final class AppEventEmitter {
    public final Set<ListenerPair<AppEventListener>> listeners;

    public AppEventEmitter(Set<ListenerPair<AppEventListener>> listeners) {
        this.listeners = listeners;
    }
}
