// Stand-in for the ad SDK's JS engine, made per context and SDK version.
package app.ads.glue;

import android.content.Context;

public final class JsEngine {
    public final Context context;
    public final SdkVersionInfo versionInfo;

    public JsEngine(Context context, SdkVersionInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }
}
