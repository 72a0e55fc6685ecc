// Stand-in for the ad SDK's adapter module.
package app.ads.glue;

public final class AdapterModule {
}
