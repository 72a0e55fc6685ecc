// Stand-in for the ad SDK's VMCT overlay listener type.
package app.ads.glue;

public interface VmctOverlayListener {
}
