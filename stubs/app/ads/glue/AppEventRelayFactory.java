// Stand-in for the ad SDK's factory of AppEventRelay.
package app.ads.glue;

public final class AppEventRelayFactory implements InstanceFactory<AppEventRelay> {
    public final InstanceProvider<AdConfiguration> configuration;
    public final InstanceProvider<EventSource> eventSource;

    public AppEventRelayFactory(InstanceProvider<AdConfiguration> configuration, InstanceProvider<EventSource> eventSource) {
        this.configuration = configuration;
        this.eventSource = eventSource;
    }

    @Override
    public AppEventRelay get() {
        return new AppEventRelay(configuration.get(), eventSource.get());
    }
}
