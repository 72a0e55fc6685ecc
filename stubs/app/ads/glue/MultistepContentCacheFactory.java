// Stand-in for the ad SDK's factory of MultistepContentCache.
package app.ads.glue;

import java.util.Set;

public final class MultistepContentCacheFactory implements InstanceFactory<MultistepContentCache> {
    public final InstanceProvider<Set<ListenerPair<ContentCacheListener>>> listeners;

    public MultistepContentCacheFactory(InstanceProvider<Set<ListenerPair<ContentCacheListener>>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public MultistepContentCache get() {
        return new MultistepContentCache(listeners.get());
    }
}
