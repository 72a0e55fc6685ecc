// Stand-in for the ad SDK's factory of the AppEventListener pair.
package app.ads.glue;

import java.util.concurrent.Executor;

public final class RelayAppEventListenerFactory implements InstanceFactory<ListenerPair<AppEventListener>> {
    public final InstanceProvider<AppEventRelay> relay;
    public final InstanceProvider<Executor> executor;

    public RelayAppEventListenerFactory(InstanceProvider<AppEventRelay> relay, InstanceProvider<Executor> executor) {
        this.relay = relay;
        this.executor = executor;
    }

    @Override
    public ListenerPair<AppEventListener> get() {
        return new ListenerPair<>(relay.get(), executor.get());
    }
}
