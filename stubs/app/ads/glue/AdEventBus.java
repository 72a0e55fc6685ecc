// Stand-in for the ad SDK's per-ad event bus; overlay events reach their observer through it.
package app.ads.glue;

public final class AdEventBus extends AdExecutor {
}
