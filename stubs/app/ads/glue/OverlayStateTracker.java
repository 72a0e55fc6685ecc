// Stand-in for the ad SDK's overlay state tracker.
package app.ads.glue;

public final class OverlayStateTracker implements VmctOverlayListener {
    public final AdEventEmitter emitter;
    public final AdConfiguration configuration;

    public OverlayStateTracker(AdEventEmitter emitter, AdConfiguration configuration) {
        this.emitter = emitter;
        this.configuration = configuration;
    }
}
