// Stand-in for the ad SDK's factory of the set of RenderListener pairs.
package app.ads.glue;

import java.util.Collections;
import java.util.Set;

public final class BridgeRenderListenersFactory {
    public static InstanceProvider<Set<ListenerPair<RenderListener>>> create(InstanceProvider<StorageRenderBridge> bridge) {
        return () -> Collections.singleton(new ListenerPair<>(bridge.get(), AdExecutors.defaultExecutor));
    }
}
