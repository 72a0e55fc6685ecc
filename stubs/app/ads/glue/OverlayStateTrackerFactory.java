// Stand-in for the ad SDK's factory of OverlayStateTracker.
package app.ads.glue;

public final class OverlayStateTrackerFactory implements InstanceFactory<OverlayStateTracker> {
    public final InstanceProvider<AdEventEmitter> emitter;
    public final InstanceProvider<AdConfiguration> configuration;

    public OverlayStateTrackerFactory(InstanceProvider<AdEventEmitter> emitter, InstanceProvider<AdConfiguration> configuration) {
        this.emitter = emitter;
        this.configuration = configuration;
    }

    @Override
    public OverlayStateTracker get() {
        return new OverlayStateTracker(emitter.get(), configuration.get());
    }
}
