// Stand-in for the ad SDK's JS bridge loader.
package app.ads.glue;

import android.content.Context;

public final class JsBridgeLoader {
    public final Context context;
    public final JsBridgeConfig config;

    public JsBridgeLoader(Context context, JsBridgeConfig config) {
        this.context = context;
        this.config = config;
    }
}
