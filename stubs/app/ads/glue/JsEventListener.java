// Stand-in for the ad SDK's JS event listener type.
package app.ads.glue;

public interface JsEventListener {
}
