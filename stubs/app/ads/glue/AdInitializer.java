// Stand-in for the ad SDK's ad initializer.
package app.ads.glue;

import android.content.Context;

public final class AdInitializer {
    public final AdLoadContext loadContext;
    public final Context context;
    public final AdViewHost adViewHost;
    public final AdViewConfig adViewConfig;
    public final ListenerPairSet listeners;
    public final ResumeEmitter resumeEmitter;
    public final AdLoadTracker loadTracker;
    public final AdEventObserver observer;
    public final AdConfiguration configuration;
    public final AdMonitor monitor;

    public AdInitializer(AdLoadContext loadContext, Context context, AdViewHost adViewHost, AdViewConfig adViewConfig, ListenerPairSet listeners, ResumeEmitter resumeEmitter, AdLoadTracker loadTracker, AdEventObserver observer, AdConfiguration configuration, AdMonitor monitor) {
        this.loadContext = loadContext;
        this.context = context;
        this.adViewHost = adViewHost;
        this.adViewConfig = adViewConfig;
        this.listeners = listeners;
        this.resumeEmitter = resumeEmitter;
        this.loadTracker = loadTracker;
        this.observer = observer;
        this.configuration = configuration;
        this.monitor = monitor;
    }
}
