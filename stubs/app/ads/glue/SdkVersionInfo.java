// Stand-in for the ad SDK's SDK version info.
package app.ads.glue;

public final class SdkVersionInfo {
    public static SdkVersionInfo create() {
        return new SdkVersionInfo();
    }
}
