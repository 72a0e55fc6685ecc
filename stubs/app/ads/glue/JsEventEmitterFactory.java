// Stand-in for the ad SDK's factory of JsEventEmitter.
package app.ads.glue;

import android.content.Context;

import java.util.Set;

public final class JsEventEmitterFactory implements InstanceFactory<JsEventEmitter> {
    public final InstanceProvider<Context> context;
    public final InstanceProvider<Set<ListenerPair<JsEventListener>>> listeners;
    public final InstanceProvider<AdConfiguration> configuration;

    public JsEventEmitterFactory(InstanceProvider<Context> context, InstanceProvider<Set<ListenerPair<JsEventListener>>> listeners, InstanceProvider<AdConfiguration> configuration) {
        this.context = context;
        this.listeners = listeners;
        this.configuration = configuration;
    }

    @Override
    public JsEventEmitter get() {
        return new JsEventEmitter(context.get(), listeners.get(), configuration.get());
    }
}
