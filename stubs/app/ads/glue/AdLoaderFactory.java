// Stand-in for the ad SDK's factory of AdLoader.
package app.ads.glue;

public final class AdLoaderFactory implements InstanceFactory<AdLoader> {
    public final InstanceProvider<AdDisplay> display;
    public final InstanceProvider<MultistepContentCache> contentCache;
    public final InstanceProvider<AdEventEmitter> adEvents;
    public final InstanceProvider<InteractionEmitter> interactions;
    public final InstanceProvider<ResumeEmitter> resumeEvents;
    public final InstanceProvider<LifecycleState> lifecycleState;
    public final InstanceProvider<MetadataEmitter> metadataEvents;
    public final InstanceProvider<OverlayEventEmitter> overlayEvents;
    public final InstanceProvider<VmctOverlay> vmctOverlay;

    public AdLoaderFactory(InstanceProvider<AdDisplay> display, InstanceProvider<MultistepContentCache> contentCache, InstanceProvider<AdEventEmitter> adEvents, InstanceProvider<InteractionEmitter> interactions, InstanceProvider<ResumeEmitter> resumeEvents, InstanceProvider<LifecycleState> lifecycleState, InstanceProvider<MetadataEmitter> metadataEvents, InstanceProvider<OverlayEventEmitter> overlayEvents, InstanceProvider<VmctOverlay> vmctOverlay) {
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

    @Override
    public AdLoader get() {
        return new AdLoader(display.get(), contentCache.get(), adEvents.get(), interactions.get(), resumeEvents.get(), lifecycleState.get(), metadataEvents.get(), overlayEvents.get(), vmctOverlay.get());
    }
}
