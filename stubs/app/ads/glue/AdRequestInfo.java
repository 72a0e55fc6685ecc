// Stand-in for the ad SDK's ad request info.
package app.ads.glue;

public final class AdRequestInfo {
}
