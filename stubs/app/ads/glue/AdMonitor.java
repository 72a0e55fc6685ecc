// Stand-in for the ad SDK's ad monitor.
package app.ads.glue;

public final class AdMonitor {
}
