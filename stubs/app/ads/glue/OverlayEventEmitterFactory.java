// Stand-in for the ad SDK's factory of OverlayEventEmitter.
package app.ads.glue;

import app.sdk.core.overlay.OverlayListener;

import java.util.Set;

public final class OverlayEventEmitterFactory implements InstanceFactory<OverlayEventEmitter> {
    public final InstanceProvider<Set<ListenerPair<OverlayListener>>> listeners;

    public OverlayEventEmitterFactory(InstanceProvider<Set<ListenerPair<OverlayListener>>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public OverlayEventEmitter get() {
        return new OverlayEventEmitter(listeners.get());
    }
}
