// Stand-in for the ad SDK's app-wide graph under the parent component: the providers every ad shares.
package app.ads.glue;

import android.content.Context;

import app.sdk.core.AdServices;

import java.util.concurrent.Executor;

public final class SharedComponent {
    public final InstanceProvider<SdkVersionInfo> versionInfoProvider = CachingProvider.wrap(SdkVersionInfo::create);
    public final InstanceProvider<JsFunctionFactory> jsFunctionFactoryProvider;
    public final InstanceProvider<Executor> schedulerProvider = DefaultSchedulerProvider.INSTANCE;
    public final InstanceProvider<JsSettings> jsSettingsProvider = CachingProvider.wrap(JsSettings::new);
    public final InstanceProvider<ViewSettings> viewSettingsProvider = CachingProvider.wrap(ViewSettings::new);
    public final InstanceProvider<AppSettings> appSettingsProvider = CachingProvider.wrap(AppSettings::new);
    public final InstanceProvider<AdMonitor> monitorProvider = CachingProvider.wrap(AdMonitor::new);

    public SharedComponent(Context context) {
        this.jsFunctionFactoryProvider = CachingProvider.wrap(() -> AdServices.instance.jsFunctionFactories.create(context, versionInfoProvider.get()));
    }
}
