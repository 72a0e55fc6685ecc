// Stand-in for the ad SDK's per-ad signal collector; signal listeners are called through it.
package app.ads.glue;

public final class SignalCollector extends AdExecutor {
}
