// Stand-in for the ad SDK's context-bound task scheduler.
package app.ads.glue;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ContextTaskScheduler {
    public final Context context;
    public final ScheduledExecutorService scheduledExecutor;
    public final Executor executor;

    public ContextTaskScheduler(Context context, ScheduledExecutorService scheduledExecutor, Executor executor) {
        this.context = context;
        this.scheduledExecutor = scheduledExecutor;
        this.executor = executor;
    }
}
