// Stand-in for the ad SDK's app event listener type.
package app.ads.glue;

public interface AppEventListener {
}
