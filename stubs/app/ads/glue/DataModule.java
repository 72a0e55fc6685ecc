// Stand-in for the ad SDK's data module: the ad's request info, configuration and tag.
package app.ads.glue;

public final class DataModule {
    public final AdRequestInfo requestInfo;
    public final AdConfiguration configuration;
    public final String tag;

    public DataModule(AdRequestInfo requestInfo, AdConfiguration configuration, String tag) {
        this.requestInfo = requestInfo;
        this.configuration = configuration;
        this.tag = tag;
    }
}
