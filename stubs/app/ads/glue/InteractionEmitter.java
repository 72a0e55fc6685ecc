// Stand-in for the ad SDK's interaction emitter: its listener set.
package app.ads.glue;

import java.util.Set;

public final class InteractionEmitter {
    public final Set<ListenerPair<InteractionListener>> listeners;

    public InteractionEmitter(Set<ListenerPair<InteractionListener>> listeners) {
        this.listeners = listeners;
    }
}
