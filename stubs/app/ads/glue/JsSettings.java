// Stand-in for the ad SDK's JS settings.
package app.ads.glue;

public final class JsSettings {
}
