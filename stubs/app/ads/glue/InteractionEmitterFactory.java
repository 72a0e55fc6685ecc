// Stand-in for the ad SDK's factory of InteractionEmitter.
package app.ads.glue;

import java.util.Set;

public final class InteractionEmitterFactory implements InstanceFactory<InteractionEmitter> {
    public final InstanceProvider<Set<ListenerPair<InteractionListener>>> listeners;

    public InteractionEmitterFactory(InstanceProvider<Set<ListenerPair<InteractionListener>>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public InteractionEmitter get() {
        return new InteractionEmitter(listeners.get());
    }
}
