// Stand-in for the ad SDK's provider of its default scheduler.
package app.ads.glue;

import java.util.concurrent.Executor;

public enum DefaultSchedulerProvider implements InstanceFactory<Executor> {
    INSTANCE;

    private final Executor executor = AdExecutors.defaultExecutor;

    @Override
    public Executor get() {
        return executor;
    }
}
