// Stand-in for the ad SDK's per-ad request cache.
package app.ads.glue;

public final class RequestCache {
}
