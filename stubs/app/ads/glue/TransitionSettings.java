// Stand-in for the ad SDK's transition settings.
package app.ads.glue;

public final class TransitionSettings {
}
