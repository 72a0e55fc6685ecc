// Stand-in for the ad SDK's factory of the set of StorageListener pairs.
package app.ads.glue;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class BridgeStorageListenersFactory implements InstanceFactory<Set<ListenerPair<StorageListener>>> {
    public final InstanceProvider<AdJsBridge> bridge;
    public final InstanceProvider<Executor> executor;

    public BridgeStorageListenersFactory(InstanceProvider<AdJsBridge> bridge, InstanceProvider<Executor> executor, InstanceProvider<JSONObject> adJson) {
        this.bridge = bridge;
        this.executor = executor;
    }

    @Override
    public Set<ListenerPair<StorageListener>> get() {
        return Collections.singleton(new ListenerPair<>(bridge.get(), executor.get()));
    }
}
