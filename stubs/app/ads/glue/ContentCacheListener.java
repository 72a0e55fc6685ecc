// Stand-in for the ad SDK's content cache listener type.
package app.ads.glue;

public interface ContentCacheListener {
}
