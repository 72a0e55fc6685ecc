// Stand-in for the ad SDK's factory of AdRequestContext.
package app.ads.glue;

import android.content.Context;

import app.sdk.core.AdRequestContext;

public final class AdRequestContextFactory implements InstanceFactory<AdRequestContext> {
    public final RequestCache cache;
    public final InstanceProvider<Context> context;
    public final InstanceProvider<ResponseSettings> responseSettings;

    public AdRequestContextFactory(RequestCache cache, InstanceProvider<Context> context, InstanceProvider<ResponseSettings> responseSettings) {
        this.cache = cache;
        this.context = context;
        this.responseSettings = responseSettings;
    }

    @Override
    public AdRequestContext get() {
        return new AdRequestContext(cache, context.get(), responseSettings.get());
    }
}
