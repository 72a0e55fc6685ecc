// Stand-in for the ad SDK's factory of the set of AdEventListener pairs.
package app.ads.glue;

import java.util.Collections;
import java.util.Set;

public final class WatcherAdEventListenersFactory {
    public static InstanceProvider<Set<ListenerPair<AdEventListener>>> create(AdModule module, InstanceProvider<ContentCacheWatcher> watcher) {
        return () -> Collections.singleton(new ListenerPair<>(watcher.get(), AdExecutors.defaultExecutor));
    }
}
