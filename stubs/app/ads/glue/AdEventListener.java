// Stand-in for the ad SDK's ad event listener type.
package app.ads.glue;

public interface AdEventListener {
}
