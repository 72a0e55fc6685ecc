// Stand-in for the ad SDK's factory of the VmctOverlayListener pair.
package app.ads.glue;

public final class VmctOverlayListenerFactory implements InstanceFactory<ListenerPair<VmctOverlayListener>> {
    public final InstanceProvider<OverlayStateTracker> tracker;

    public VmctOverlayListenerFactory(AdModule module, InstanceProvider<OverlayStateTracker> tracker) {
        this.tracker = tracker;
    }

    @Override
    public ListenerPair<VmctOverlayListener> get() {
        return new ListenerPair<>(tracker.get(), AdExecutors.defaultExecutor);
    }
}
