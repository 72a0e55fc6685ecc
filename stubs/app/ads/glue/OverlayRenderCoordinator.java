// Stand-in for the ad SDK's overlay render coordinator.
package app.ads.glue;

public final class OverlayRenderCoordinator {
    public final OverlayEventEmitter overlayEvents;
    public final RenderEmitter renderEvents;

    public OverlayRenderCoordinator(OverlayEventEmitter overlayEvents, RenderEmitter renderEvents) {
        this.overlayEvents = overlayEvents;
        this.renderEvents = renderEvents;
    }
}
