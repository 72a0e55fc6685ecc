// Stand-in for the ad SDK's caching provider: the first get() asks the wrapped provider, later ones return that same instance.
package app.ads.glue;

public final class CachingProvider<T> implements InstanceProvider<T> {
    private InstanceProvider<T> source;
    private T instance;

    private CachingProvider(InstanceProvider<T> source) {
        this.source = source;
    }

    public static <T> InstanceProvider<T> wrap(InstanceProvider<T> source) {
        return new CachingProvider<>(source);
    }

    @Override
    public synchronized T get() {
        if (source != null) {
            instance = source.get();
            source = null;
        }
        return instance;
    }
}
