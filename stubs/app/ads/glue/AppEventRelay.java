// Stand-in for the ad SDK's app event relay.
package app.ads.glue;

public final class AppEventRelay implements AppEventListener {
    public final AdConfiguration configuration;
    public final EventSource eventSource;

    public AppEventRelay(AdConfiguration configuration, EventSource eventSource) {
        this.configuration = configuration;
        this.eventSource = eventSource;
    }
}
