// Stand-in for the ad SDK's factory of MultistepTransition.
package app.ads.glue;

import app.sdk.core.AdRequestContext;

import java.util.concurrent.Executor;

public final class MultistepTransitionFactory {
    public static InstanceProvider<MultistepTransition> create(InstanceProvider<AdDisplay> display, InstanceProvider<AdEventEmitter> adEvents, InstanceProvider<Transition> transition, InstanceProvider<OverlayEventEmitter> overlayEvents, InstanceProvider<LifecycleState> lifecycleState, InstanceProvider<Executor> scheduler, InstanceProvider<JsEventEmitter> jsEvents, InstanceProvider<AdJsBridge> bridge, InstanceProvider<AdRequestContext> requestContext, InstanceProvider<DataStorage> storage, InstanceProvider<ResponseSettings> responseSettings, InstanceProvider<TransitionSettings> transitionSettings, InstanceProvider<VideoEmitter> videoEvents) {
        return () -> new MultistepTransition(display.get(), adEvents.get(), transition.get(), overlayEvents.get(), lifecycleState.get(), scheduler.get(), jsEvents.get(), bridge.get(), requestContext.get(), storage.get(), responseSettings.get(), transitionSettings.get(), videoEvents.get());
    }
}
