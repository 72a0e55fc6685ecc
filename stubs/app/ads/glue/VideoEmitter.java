// Stand-in for the ad SDK's video emitter: its listener set.
package app.ads.glue;

import java.util.Set;

public final class VideoEmitter {
    public final Set<ListenerPair<VideoListener>> listeners;

    public VideoEmitter(Set<ListenerPair<VideoListener>> listeners) {
        this.listeners = listeners;
    }
}
