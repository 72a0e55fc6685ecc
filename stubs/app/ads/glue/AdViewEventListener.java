// Stand-in for the ad SDK's ad view event listener.
package app.ads.glue;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class AdViewEventListener implements AdEventListener {
    public final AdViewRenderer renderer;
    public final Context context;
    public final ViewSettings settings;
    public final View view;
    public final Executor scheduler;

    public AdViewEventListener(AdViewRenderer renderer, Context context, ViewSettings settings, View view, Executor scheduler) {
        this.renderer = renderer;
        this.context = context;
        this.settings = settings;
        this.view = view;
        this.scheduler = scheduler;
    }
}
