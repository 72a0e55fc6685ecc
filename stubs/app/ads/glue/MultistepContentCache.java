// Stand-in for the ad SDK's multistep content cache: its listener set.
package app.ads.glue;

import java.util.Set;

public final class MultistepContentCache {
    public final Set<ListenerPair<ContentCacheListener>> listeners;

    public MultistepContentCache(Set<ListenerPair<ContentCacheListener>> listeners) {
        this.listeners = listeners;
    }
}
