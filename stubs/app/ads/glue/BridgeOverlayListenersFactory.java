// Stand-in for the ad SDK's factory of the set of OverlayListener pairs.
package app.ads.glue;

import app.sdk.core.overlay.OverlayListener;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class BridgeOverlayListenersFactory {
    public static InstanceProvider<Set<ListenerPair<OverlayListener>>> create(InstanceProvider<AdJsBridge> bridge, InstanceProvider<Executor> executor, InstanceProvider<JSONObject> adJson) {
        return () -> Collections.singleton(new ListenerPair<>(bridge.get(), executor.get()));
    }
}
