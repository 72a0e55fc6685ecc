/*
 * Factory that builds a new ContextTaskScheduler on every get call from a context, a scheduled
 * executor and an executor, each fetched from its provider at that moment.
 */
package app.ads.glue;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorBoundFactory implements InstanceFactory {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<ScheduledExecutorService> scheduledExecutorProvider;

    /**
     * Arguments are passed as context, scheduled executor, executor, which differs from the
     * constructor's parameter order.
     */
    @Override
    public final Object get() {
        return new ContextTaskScheduler(this.contextProvider.get(), this.scheduledExecutorProvider.get(), this.executorProvider.get());
    }

    public ExecutorBoundFactory(InstanceProvider<Context> contextProvider, InstanceProvider<ScheduledExecutorService> scheduledExecutorProvider, InstanceProvider<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.executorProvider = executorProvider;
    }
}
