// Stand-in for the ad SDK's app settings.
package app.ads.glue;

public final class AppSettings {
}
