// Stand-in for the ad SDK's view settings.
package app.ads.glue;

public final class ViewSettings {
}
