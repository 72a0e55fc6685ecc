// Stand-in for the ad SDK's factory of AdViewHost.
package app.ads.glue;

public final class AdViewHostFactory {
    public static InstanceProvider<AdViewHost> create(AdModule module) {
        return () -> module.adViewHost;
    }
}
