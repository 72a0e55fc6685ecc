// Stand-in for the ad SDK's factory of ResponseSettings.
package app.ads.glue;

import android.content.Context;

public final class ResponseSettingsFactory {
    public static InstanceProvider<ResponseSettings> create(ResponseCache cache, InstanceProvider<Context> context, InstanceProvider<SdkVersionInfo> versionInfo, InstanceProvider<AdConfiguration> configuration, InstanceProvider<AppSettings> appSettings) {
        return () -> new ResponseSettings(cache, context.get(), versionInfo.get(), configuration.get(), appSettings.get());
    }
}
