// Stand-in for the ad SDK's storage listener type.
package app.ads.glue;

public interface StorageListener {
}
