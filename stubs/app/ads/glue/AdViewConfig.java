// Stand-in for the ad SDK's ad view configuration.
package app.ads.glue;

public final class AdViewConfig {
}
