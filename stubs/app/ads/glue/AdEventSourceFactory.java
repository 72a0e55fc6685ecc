// Stand-in for the ad SDK's factory of AdEventSource.
package app.ads.glue;

public final class AdEventSourceFactory implements InstanceFactory<AdEventSource> {
    public final InstanceProvider<AdRequestInfo> requestInfo;
    public final InstanceProvider<AdConfiguration> configuration;
    public final InstanceProvider<EventSource> eventSource;

    public AdEventSourceFactory(InstanceProvider<AdRequestInfo> requestInfo, InstanceProvider<AdConfiguration> configuration, InstanceProvider<EventSource> eventSource) {
        this.requestInfo = requestInfo;
        this.configuration = configuration;
        this.eventSource = eventSource;
    }

    @Override
    public AdEventSource get() {
        return new AdEventSource(requestInfo.get(), configuration.get(), eventSource.get());
    }
}
