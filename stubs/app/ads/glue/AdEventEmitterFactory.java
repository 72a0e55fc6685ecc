// Stand-in for the ad SDK's factory of AdEventEmitter.
package app.ads.glue;

import java.util.Set;

public final class AdEventEmitterFactory implements InstanceFactory<AdEventEmitter> {
    public final InstanceProvider<Set<ListenerPair<AdEventListener>>> listeners;

    public AdEventEmitterFactory(InstanceProvider<Set<ListenerPair<AdEventListener>>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public AdEventEmitter get() {
        return new AdEventEmitter(listeners.get());
    }
}
