// Stand-in for the ad SDK's factory of ResumeEmitter.
package app.ads.glue;

import java.util.Set;

public final class ResumeEmitterFactory implements InstanceFactory<ResumeEmitter> {
    public final InstanceProvider<Set<ListenerPair<ResumeListener>>> listeners;

    public ResumeEmitterFactory(InstanceProvider<Set<ListenerPair<ResumeListener>>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public ResumeEmitter get() {
        return new ResumeEmitter(listeners.get());
    }
}
