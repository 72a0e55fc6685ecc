// Stand-in for the ad SDK's overlay listener type.
package app.sdk.core.overlay;

public interface OverlayListener {
}
