// Stand-in for the ad SDK's ad event source.
package app.ads.glue;

public final class AdEventSource implements AdEventListener, ContentCacheListener, DisplayListener, InteractionListener {
    public final AdRequestInfo requestInfo;
    public final AdConfiguration configuration;
    public final EventSource eventSource;

    public AdEventSource(AdRequestInfo requestInfo, AdConfiguration configuration, EventSource eventSource) {
        this.requestInfo = requestInfo;
        this.configuration = configuration;
        this.eventSource = eventSource;
    }
}
