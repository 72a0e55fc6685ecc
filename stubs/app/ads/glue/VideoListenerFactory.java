// Stand-in for the ad SDK's factory of the VideoListener pair.
package app.ads.glue;

import java.util.concurrent.Executor;

public final class VideoListenerFactory {
    public static InstanceProvider<ListenerPair<VideoListener>> create(AdModule module, InstanceProvider<Executor> scheduler) {
        return () -> new ListenerPair<>(module, scheduler.get());
    }
}
