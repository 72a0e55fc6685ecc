// Stand-in for the ad SDK's factory of the AdEventListener pair.
package app.ads.glue;

import java.util.concurrent.Executor;

public final class SourceAdEventListenerFactory implements InstanceFactory<ListenerPair<AdEventListener>> {
    public final InstanceProvider<AdEventSource> source;
    public final InstanceProvider<Executor> executor;

    public SourceAdEventListenerFactory(InstanceProvider<AdEventSource> source, InstanceProvider<Executor> executor) {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public ListenerPair<AdEventListener> get() {
        return new ListenerPair<>(source.get(), executor.get());
    }
}
