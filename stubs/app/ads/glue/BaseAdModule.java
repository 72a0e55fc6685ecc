// Stand-in for the ad SDK's base ad module: the ad view's host and configuration.
package app.ads.glue;

public class BaseAdModule {
    public final AdViewHost adViewHost;
    public final AdViewConfig adViewConfig;

    public BaseAdModule(AdViewHost adViewHost, AdViewConfig adViewConfig) {
        this.adViewHost = adViewHost;
        this.adViewConfig = adViewConfig;
    }
}
