// Stand-in for the ad SDK's factory of the StorageListener pair.
package app.ads.glue;

public final class SignalStorageListenerFactory implements InstanceFactory<ListenerPair<StorageListener>> {
    public final SignalCollector collector;
    public final InstanceProvider<AdViewSignals> signals;

    public SignalStorageListenerFactory(SignalCollector collector, InstanceProvider<AdViewSignals> signals) {
        this.collector = collector;
        this.signals = signals;
    }

    @Override
    public ListenerPair<StorageListener> get() {
        return new ListenerPair<>(signals.get(), collector);
    }
}
