// Stand-in for the ad SDK's factory of the InteractionListener pair.
package app.ads.glue;

import java.util.concurrent.Executor;

public final class SourceInteractionListenerFactory implements InstanceFactory<ListenerPair<InteractionListener>> {
    public final InstanceProvider<AdEventSource> source;
    public final InstanceProvider<Executor> executor;

    public SourceInteractionListenerFactory(InstanceProvider<AdEventSource> source, InstanceProvider<Executor> executor) {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public ListenerPair<InteractionListener> get() {
        return new ListenerPair<>(source.get(), executor.get());
    }
}
