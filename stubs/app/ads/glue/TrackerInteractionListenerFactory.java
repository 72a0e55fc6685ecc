// Stand-in for the ad SDK's factory of the InteractionListener pair.
package app.ads.glue;

public final class TrackerInteractionListenerFactory {
    public static InstanceProvider<ListenerPair<InteractionListener>> create(AdModule module, InstanceProvider<InteractionTracker> tracker) {
        return () -> new ListenerPair<>(tracker.get(), AdExecutors.defaultExecutor);
    }
}
