// Stand-in for the ad SDK's factory of the set of JsEventListener pairs.
package app.ads.glue;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class BridgeJsEventListenersFactory implements InstanceFactory<Set<ListenerPair<JsEventListener>>> {
    public final InstanceProvider<AdJsBridge> bridge;
    public final InstanceProvider<Executor> executor;

    public BridgeJsEventListenersFactory(InstanceProvider<AdJsBridge> bridge, InstanceProvider<Executor> executor, InstanceProvider<JSONObject> adJson) {
        this.bridge = bridge;
        this.executor = executor;
    }

    @Override
    public Set<ListenerPair<JsEventListener>> get() {
        return Collections.singleton(new ListenerPair<>(bridge.get(), executor.get()));
    }
}
