// Stand-in for the ad SDK's parent graph's renderer.
package app.ads.glue;

public final class Renderer {
}
