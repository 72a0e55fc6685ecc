// Stand-in for the ad SDK's listener-pair set handed to an ad initializer.
package app.ads.glue;

import java.util.Set;

public final class ListenerPairSet {
    public final Set<ListenerPair<?>> pairs;

    public ListenerPairSet(Set<ListenerPair<?>> pairs) {
        this.pairs = pairs;
    }
}
