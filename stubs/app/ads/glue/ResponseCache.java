// Stand-in for the ad SDK's per-ad response cache.
package app.ads.glue;

public final class ResponseCache {
}
