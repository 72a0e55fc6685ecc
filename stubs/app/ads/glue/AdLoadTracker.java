// Stand-in for the ad SDK's ad load tracker.
package app.ads.glue;

public final class AdLoadTracker {
}
