// Stand-in for the ad SDK's factory of VideoEmitter.
package app.ads.glue;

import java.util.Set;

public final class VideoEmitterFactory implements InstanceFactory<VideoEmitter> {
    public final InstanceProvider<Set<ListenerPair<VideoListener>>> listeners;

    public VideoEmitterFactory(InstanceProvider<Set<ListenerPair<VideoListener>>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public VideoEmitter get() {
        return new VideoEmitter(listeners.get());
    }
}
