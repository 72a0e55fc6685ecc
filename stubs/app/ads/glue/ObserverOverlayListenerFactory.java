// Stand-in for the ad SDK's factory of the OverlayListener pair.
package app.ads.glue;

import app.sdk.core.overlay.OverlayListener;

public final class ObserverOverlayListenerFactory implements InstanceFactory<ListenerPair<OverlayListener>> {
    public final AdEventBus eventBus;
    public final InstanceProvider<AdEventObserver> observer;

    public ObserverOverlayListenerFactory(AdEventBus eventBus, InstanceProvider<AdEventObserver> observer) {
        this.eventBus = eventBus;
        this.observer = observer;
    }

    @Override
    public ListenerPair<OverlayListener> get() {
        return new ListenerPair<>(observer.get(), eventBus);
    }
}
