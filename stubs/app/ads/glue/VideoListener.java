// Stand-in for the ad SDK's video listener type.
package app.ads.glue;

public interface VideoListener {
}
