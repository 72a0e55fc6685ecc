// Stand-in for the ad SDK's provider of its callback executor.
package app.ads.glue;

import java.util.concurrent.Executor;

public enum CallbackExecutorProvider implements InstanceFactory<Executor> {
    INSTANCE;

    private final Executor executor = new AdExecutor();

    @Override
    public Executor get() {
        return executor;
    }
}
