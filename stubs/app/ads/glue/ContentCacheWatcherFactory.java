// Stand-in for the ad SDK's factory of ContentCacheWatcher.
package app.ads.glue;

public final class ContentCacheWatcherFactory {
    public static InstanceProvider<ContentCacheWatcher> create(InstanceProvider<MultistepContentCache> cache, InstanceProvider<AdConfiguration> configuration) {
        return () -> new ContentCacheWatcher(cache.get(), configuration.get());
    }
}
