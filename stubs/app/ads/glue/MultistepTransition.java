// Stand-in for the ad SDK's multistep transition.
package app.ads.glue;

import app.sdk.core.AdRequestContext;

import java.util.concurrent.Executor;

public final class MultistepTransition {
    public final AdDisplay display;
    public final AdEventEmitter adEvents;
    public final Transition transition;
    public final OverlayEventEmitter overlayEvents;
    public final LifecycleState lifecycleState;
    public final Executor scheduler;
    public final JsEventEmitter jsEvents;
    public final AdJsBridge bridge;
    public final AdRequestContext requestContext;
    public final DataStorage storage;
    public final ResponseSettings responseSettings;
    public final TransitionSettings transitionSettings;
    public final VideoEmitter videoEvents;

    public MultistepTransition(AdDisplay display, AdEventEmitter adEvents, Transition transition, OverlayEventEmitter overlayEvents, LifecycleState lifecycleState, Executor scheduler, JsEventEmitter jsEvents, AdJsBridge bridge, AdRequestContext requestContext, DataStorage storage, ResponseSettings responseSettings, TransitionSettings transitionSettings, VideoEmitter videoEvents) {
        this.display = display;
        this.adEvents = adEvents;
        this.transition = transition;
        this.overlayEvents = overlayEvents;
        this.lifecycleState = lifecycleState;
        this.scheduler = scheduler;
        this.jsEvents = jsEvents;
        this.bridge = bridge;
        this.requestContext = requestContext;
        this.storage = storage;
        this.responseSettings = responseSettings;
        this.transitionSettings = transitionSettings;
        this.videoEvents = videoEvents;
    }
}
