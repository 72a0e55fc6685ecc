// Stand-in for the ad SDK's metadata listener type.
package app.sdk.events;

public interface MetadataListener {
}
