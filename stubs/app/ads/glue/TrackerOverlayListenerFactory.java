// Stand-in for the ad SDK's factory of the OverlayListener pair.
package app.ads.glue;

import app.sdk.core.overlay.OverlayListener;

public final class TrackerOverlayListenerFactory {
    public static InstanceProvider<ListenerPair<OverlayListener>> create(AdModule module, InstanceProvider<InteractionTracker> tracker) {
        return () -> new ListenerPair<>(tracker.get(), AdExecutors.defaultExecutor);
    }
}
