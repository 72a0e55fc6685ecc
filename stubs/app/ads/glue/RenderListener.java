// Stand-in for the ad SDK's render listener type.
package app.ads.glue;

public interface RenderListener {
}
