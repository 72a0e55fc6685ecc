// Stand-in for the ad SDK's factory of InteractionTracker.
package app.ads.glue;

import android.content.Context;

import java.util.concurrent.Executor;

public final class InteractionTrackerFactory {
    public static InstanceProvider<InteractionTracker> create(InstanceProvider<Context> context, InstanceProvider<AdViewHost> host, InstanceProvider<AdConfiguration> configuration, InstanceProvider<SdkVersionInfo> versionInfo, InstanceProvider<Executor> scheduler) {
        return () -> new InteractionTracker(context.get(), host.get(), configuration.get(), versionInfo.get(), scheduler.get());
    }
}
