// Stand-in for the ad SDK's display listener type.
package app.ads.glue;

public interface DisplayListener {
}
