// Stand-in for the ad SDK's factory of AdViewEventListener.
package app.ads.glue;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class AdViewEventListenerFactory {
    public static InstanceProvider<AdViewEventListener> create(InstanceProvider<AdViewRenderer> renderer, InstanceProvider<Context> context, InstanceProvider<ViewSettings> settings, InstanceProvider<View> view, InstanceProvider<Executor> scheduler) {
        return () -> new AdViewEventListener(renderer.get(), context.get(), settings.get(), view.get(), scheduler.get());
    }
}
