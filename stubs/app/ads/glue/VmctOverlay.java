// Stand-in for the ad SDK's VMCT overlay: its listener set.
package app.ads.glue;

import java.util.Set;

public final class VmctOverlay {
    public final Set<ListenerPair<VmctOverlayListener>> listeners;

    public VmctOverlay(Set<ListenerPair<VmctOverlayListener>> listeners) {
        this.listeners = listeners;
    }
}
