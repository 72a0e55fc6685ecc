// Stand-in for the ad SDK's ad load context.
package app.ads.glue;

public final class AdLoadContext {
    public final AdRequestInfo requestInfo;
    public final AdConfiguration configuration;
    public final DataStorage storage;
    public final InteractionEmitter interactions;
    public final String tag;

    public AdLoadContext(AdRequestInfo requestInfo, AdConfiguration configuration, DataStorage storage, InteractionEmitter interactions, String tag) {
        this.requestInfo = requestInfo;
        this.configuration = configuration;
        this.storage = storage;
        this.interactions = interactions;
        this.tag = tag;
    }
}
