// Stand-in for the ad SDK's content cache watcher.
package app.ads.glue;

public final class ContentCacheWatcher implements AdEventListener {
    public final MultistepContentCache cache;
    public final AdConfiguration configuration;

    public ContentCacheWatcher(MultistepContentCache cache, AdConfiguration configuration) {
        this.cache = cache;
        this.configuration = configuration;
    }
}
