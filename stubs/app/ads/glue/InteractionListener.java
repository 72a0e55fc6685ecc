// Stand-in for the ad SDK's interaction listener type.
package app.ads.glue;

public interface InteractionListener {
}
