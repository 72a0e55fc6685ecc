// Stand-in for the ad SDK's render emitter: its listener set.
package app.ads.glue;

import java.util.Set;

public final class RenderEmitter {
    public final Set<ListenerPair<RenderListener>> listeners;

    public RenderEmitter(Set<ListenerPair<RenderListener>> listeners) {
        this.listeners = listeners;
    }
}
