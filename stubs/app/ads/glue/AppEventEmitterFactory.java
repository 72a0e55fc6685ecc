// Stand-in for the ad SDK's factory of AppEventEmitter.
package app.ads.glue;

import java.util.Set;

public final class AppEventEmitterFactory implements InstanceFactory<AppEventEmitter> {
    public final InstanceProvider<Set<ListenerPair<AppEventListener>>> listeners;

    public AppEventEmitterFactory(InstanceProvider<Set<ListenerPair<AppEventListener>>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public AppEventEmitter get() {
        return new AppEventEmitter(listeners.get());
    }
}
