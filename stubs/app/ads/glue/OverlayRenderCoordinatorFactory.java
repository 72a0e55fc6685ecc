// Stand-in for the ad SDK's factory of OverlayRenderCoordinator.
package app.ads.glue;

public final class OverlayRenderCoordinatorFactory {
    public static InstanceProvider<OverlayRenderCoordinator> create(InstanceProvider<OverlayEventEmitter> overlayEvents, InstanceProvider<RenderEmitter> renderEvents) {
        return () -> new OverlayRenderCoordinator(overlayEvents.get(), renderEvents.get());
    }
}
