// Stand-in for the ad SDK's ad request context.
package app.sdk.core;

import android.content.Context;

import app.ads.glue.RequestCache;
import app.ads.glue.ResponseSettings;

public final class AdRequestContext {
    public final RequestCache cache;
    public final Context context;
    public final ResponseSettings responseSettings;

    public AdRequestContext(RequestCache cache, Context context, ResponseSettings responseSettings) {
        this.cache = cache;
        this.context = context;
        this.responseSettings = responseSettings;
    }
}
