// Stand-in for the ad SDK's ad view host.
package app.ads.glue;

public final class AdViewHost {
}
