// Stand-in for the ad SDK's factory of JsBridgeLoader.
package app.ads.glue;

import android.content.Context;

public final class JsBridgeLoaderFactory implements InstanceFactory<JsBridgeLoader> {
    public final InstanceProvider<Context> context;
    public final InstanceProvider<JsBridgeConfig> config;

    public JsBridgeLoaderFactory(InstanceProvider<Context> context, InstanceProvider<JsBridgeConfig> config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public JsBridgeLoader get() {
        return new JsBridgeLoader(context.get(), config.get());
    }
}
