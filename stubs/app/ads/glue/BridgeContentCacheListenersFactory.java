// Stand-in for the ad SDK's factory of the set of ContentCacheListener pairs.
package app.ads.glue;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class BridgeContentCacheListenersFactory implements InstanceFactory<Set<ListenerPair<ContentCacheListener>>> {
    public final InstanceProvider<AdJsBridge> bridge;
    public final InstanceProvider<Executor> executor;

    public BridgeContentCacheListenersFactory(InstanceProvider<AdJsBridge> bridge, InstanceProvider<Executor> executor, InstanceProvider<JSONObject> adJson) {
        this.bridge = bridge;
        this.executor = executor;
    }

    @Override
    public Set<ListenerPair<ContentCacheListener>> get() {
        return Collections.singleton(new ListenerPair<>(bridge.get(), executor.get()));
    }
}
