// Stand-in for the ad SDK's overlay event emitter: its listener set.
package app.ads.glue;

import app.sdk.core.overlay.OverlayListener;

import java.util.Set;

public final class OverlayEventEmitter {
    public final Set<ListenerPair<OverlayListener>> listeners;

    public OverlayEventEmitter(Set<ListenerPair<OverlayListener>> listeners) {
        this.listeners = listeners;
    }
}
