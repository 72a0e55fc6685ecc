// Stand-in for the ad SDK's factory of VmctOverlay.
package app.ads.glue;

import java.util.Set;

public final class VmctOverlayFactory implements InstanceFactory<VmctOverlay> {
    public final InstanceProvider<Set<ListenerPair<VmctOverlayListener>>> listeners;

    public VmctOverlayFactory(InstanceProvider<Set<ListenerPair<VmctOverlayListener>>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public VmctOverlay get() {
        return new VmctOverlay(listeners.get());
    }
}
