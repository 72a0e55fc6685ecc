// Stand-in for the ad SDK's ad event observer.
package app.ads.glue;

import app.sdk.core.overlay.OverlayListener;

public final class AdEventObserver implements OverlayListener {
    public final AdEventEmitter emitter;

    public AdEventObserver(AdEventEmitter emitter) {
        this.emitter = emitter;
    }
}
