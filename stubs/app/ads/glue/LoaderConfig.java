// Stand-in for the ad SDK's loader configuration.
package app.ads.glue;

public final class LoaderConfig {
    public final AdDisplay display;
    public final MultistepContentCache contentCache;
    public final AdEventEmitter adEvents;
    public final InteractionEmitter interactions;
    public final LifecycleState lifecycleState;
    public final OverlayEventEmitter overlayEvents;
    public final MetadataEmitter metadataEvents;

    public LoaderConfig(AdDisplay display, MultistepContentCache contentCache, AdEventEmitter adEvents, InteractionEmitter interactions, LifecycleState lifecycleState, OverlayEventEmitter overlayEvents, MetadataEmitter metadataEvents) {
        this.display = display;
        this.contentCache = contentCache;
        this.adEvents = adEvents;
        this.interactions = interactions;
        this.lifecycleState = lifecycleState;
        this.overlayEvents = overlayEvents;
        this.metadataEvents = metadataEvents;
    }
}
