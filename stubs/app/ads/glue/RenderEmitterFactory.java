// Stand-in for the ad SDK's factory of RenderEmitter.
package app.ads.glue;

import java.util.Set;

public final class RenderEmitterFactory {
    public static InstanceProvider<RenderEmitter> create(InstanceProvider<Set<ListenerPair<RenderListener>>> listeners) {
        return () -> new RenderEmitter(listeners.get());
    }
}
