// Stand-in for the ad SDK's factory of MetadataEmitter.
package app.ads.glue;

import app.sdk.events.MetadataListener;

import java.util.Set;

public final class MetadataEmitterFactory implements InstanceFactory<MetadataEmitter> {
    public final InstanceProvider<Set<ListenerPair<MetadataListener>>> listeners;

    public MetadataEmitterFactory(InstanceProvider<Set<ListenerPair<MetadataListener>>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public MetadataEmitter get() {
        return new MetadataEmitter(listeners.get());
    }
}
