// Stand-in for the ad SDK's factory of the AdEventListener pair.
package app.ads.glue;

import java.util.concurrent.Executor;

public final class AdViewEventListenerPairFactory {
    public static InstanceProvider<ListenerPair<AdEventListener>> create(AdModule module, InstanceProvider<AdViewEventListener> listener, InstanceProvider<Executor> executor) {
        return () -> new ListenerPair<>(listener.get(), executor.get());
    }
}
