// Stand-in for the ad SDK's resume emitter: its listener set.
package app.ads.glue;

import java.util.Set;

public final class ResumeEmitter {
    public final Set<ListenerPair<ResumeListener>> listeners;

    public ResumeEmitter(Set<ListenerPair<ResumeListener>> listeners) {
        this.listeners = listeners;
    }
}
