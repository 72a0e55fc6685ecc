// Stand-in for the ad SDK's ad loader.
package app.ads.glue;

public final class AdLoader {
    public final AdDisplay display;
    public final MultistepContentCache contentCache;
    public final AdEventEmitter adEvents;
    public final InteractionEmitter interactions;
    public final ResumeEmitter resumeEvents;
    public final LifecycleState lifecycleState;
    public final MetadataEmitter metadataEvents;
    public final OverlayEventEmitter overlayEvents;
    public final VmctOverlay vmctOverlay;

    public AdLoader(AdDisplay display, MultistepContentCache contentCache, AdEventEmitter adEvents, InteractionEmitter interactions, ResumeEmitter resumeEvents, LifecycleState lifecycleState, MetadataEmitter metadataEvents, OverlayEventEmitter overlayEvents, VmctOverlay vmctOverlay) {
        this.display = display;
        this.contentCache = contentCache;
        this.adEvents = adEvents;
        this.interactions = interactions;
        this.resumeEvents = resumeEvents;
        this.lifecycleState = lifecycleState;
        this.metadataEvents = metadataEvents;
        this.overlayEvents = overlayEvents;
        this.vmctOverlay = vmctOverlay;
    }
}
