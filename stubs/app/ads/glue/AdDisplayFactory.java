// Stand-in for the ad SDK's factory of AdDisplay.
package app.ads.glue;

import java.util.Set;

public final class AdDisplayFactory implements InstanceFactory<AdDisplay> {
    public final InstanceProvider<Set<ListenerPair<DisplayListener>>> listeners;

    public AdDisplayFactory(InstanceProvider<Set<ListenerPair<DisplayListener>>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public AdDisplay get() {
        return new AdDisplay(listeners.get());
    }
}
