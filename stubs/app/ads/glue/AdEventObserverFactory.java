// Stand-in for the ad SDK's factory of AdEventObserver.
package app.ads.glue;

public final class AdEventObserverFactory implements InstanceFactory<AdEventObserver> {
    public final InstanceProvider<AdEventEmitter> emitter;

    public AdEventObserverFactory(InstanceProvider<AdEventEmitter> emitter) {
        this.emitter = emitter;
    }

    @Override
    public AdEventObserver get() {
        return new AdEventObserver(emitter.get());
    }
}
