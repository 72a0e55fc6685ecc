// Stand-in for the ad SDK's app-open ad load callback interface.
package app.ads.glue;

public interface AppOpenLoadCallback {
}
