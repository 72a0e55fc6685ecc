// Stand-in for the ad SDK's response settings.
package app.ads.glue;

import android.content.Context;

public final class ResponseSettings {
    public final ResponseCache cache;
    public final Context context;
    public final SdkVersionInfo versionInfo;
    public final AdConfiguration configuration;
    public final AppSettings appSettings;

    public ResponseSettings(ResponseCache cache, Context context, SdkVersionInfo versionInfo, AdConfiguration configuration, AppSettings appSettings) {
        this.cache = cache;
        this.context = context;
        this.versionInfo = versionInfo;
        this.configuration = configuration;
        this.appSettings = appSettings;
    }
}
