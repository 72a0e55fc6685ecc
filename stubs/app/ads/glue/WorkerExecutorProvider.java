// Stand-in for the ad SDK's provider of its worker executor.
package app.ads.glue;

import java.util.concurrent.Executor;

public enum WorkerExecutorProvider implements InstanceFactory<Executor> {
    INSTANCE;

    private final Executor executor = new AdExecutor();

    @Override
    public Executor get() {
        return executor;
    }
}
