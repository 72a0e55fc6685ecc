// Stand-in for the ad SDK's factory of the ContentCacheListener pair.
package app.ads.glue;

import java.util.concurrent.Executor;

public final class SourceContentCacheListenerFactory implements InstanceFactory<ListenerPair<ContentCacheListener>> {
    public final InstanceProvider<AdEventSource> source;
    public final InstanceProvider<Executor> executor;

    public SourceContentCacheListenerFactory(InstanceProvider<AdEventSource> source, InstanceProvider<Executor> executor) {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public ListenerPair<ContentCacheListener> get() {
        return new ListenerPair<>(source.get(), executor.get());
    }
}
