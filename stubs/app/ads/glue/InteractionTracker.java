// Stand-in for the ad SDK's interaction tracker.
package app.ads.glue;

import android.content.Context;

import app.sdk.core.overlay.OverlayListener;

import java.util.concurrent.Executor;

public final class InteractionTracker implements InteractionListener, OverlayListener {
    public final Context context;
    public final AdViewHost host;
    public final AdConfiguration configuration;
    public final SdkVersionInfo versionInfo;
    public final Executor scheduler;

    public InteractionTracker(Context context, AdViewHost host, AdConfiguration configuration, SdkVersionInfo versionInfo, Executor scheduler) {
        this.context = context;
        this.host = host;
        this.configuration = configuration;
        this.versionInfo = versionInfo;
        this.scheduler = scheduler;
    }
}
