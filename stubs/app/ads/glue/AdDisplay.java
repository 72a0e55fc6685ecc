// Stand-in for the ad SDK's ad display: its listener set.
package app.ads.glue;

import java.util.Set;

public final class AdDisplay {
    public final Set<ListenerPair<DisplayListener>> listeners;

    public AdDisplay(Set<ListenerPair<DisplayListener>> listeners) {
        this.listeners = listeners;
    }
}
