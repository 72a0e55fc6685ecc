// Stand-in for the ad SDK's factory of the DisplayListener pair.
package app.ads.glue;

import java.util.concurrent.Executor;

public final class SourceDisplayListenerFactory implements InstanceFactory<ListenerPair<DisplayListener>> {
    public final InstanceProvider<AdEventSource> source;
    public final InstanceProvider<Executor> executor;

    public SourceDisplayListenerFactory(InstanceProvider<AdEventSource> source, InstanceProvider<Executor> executor) {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public ListenerPair<DisplayListener> get() {
        return new ListenerPair<>(source.get(), executor.get());
    }
}
