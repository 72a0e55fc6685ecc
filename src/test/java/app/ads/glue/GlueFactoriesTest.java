/*
 * Tests small factories and adapters: SdkConstantsFactory building a loader from JS function
 * factories, StringFutureMapper wrapping a string as a finished result, ExecutorBoundFactory
 * building schedulers, and AppOpenLoadCallbackStub keeping its binder and interface descriptor.
 * The first test swaps the shared AdServices.instance.jsFunctionFactories for a recording subclass
 * and puts the original back in a finally block, so other tests see it unchanged.
 */
package app.ads.glue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.IBinder;

import app.sdk.core.AdServices;
import app.sdk.core.JsFunctionFactories;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.junit.Test;

public class GlueFactoriesTest {
    /**
     * Only compared by identity; nothing in these tests reaches through the wrapper to a base
     * context.
     */
    private final Context context = new ContextWrapper(null);

    @Test
    public void sdkConstantsRunOnTheSecondEngine() {
        // Records every factory that create returns, in call order, so the test can tell which one
        // the loader used.
        List<JsFunctionFactory> made = new ArrayList<>();
        JsFunctionFactories saved = AdServices.instance.jsFunctionFactories;
        AdServices.instance.jsFunctionFactories = new JsFunctionFactories() {
            @Override
            public JsFunctionFactory create(Context context, SdkVersionInfo versionInfo) {
                made.add(super.create(context, versionInfo));
                return made.get(made.size() - 1);
            }
        };
        // The factories field is static shared state, so it is restored even when an assertion
        // fails.
        try {
            SdkConstantsLoader loader = (SdkConstantsLoader) new SdkConstantsFactory(() -> context).get();
            // Building one loader calls create twice, and the loader's function runs on the engine
            // of the second factory.
            assertEquals(2, made.size());
            assertSame(made.get(1).engine, loader.function.engine);
            assertEquals("google.afma.sdkConstants.getSdkConstants", loader.function.name);
            assertSame(context, loader.context);
        } finally {
            AdServices.instance.jsFunctionFactories = saved;
        }
    }

    @Test
    public void stringBecomesACompletedResult() throws Exception {
        // A String becomes a PendingResult that is already done and whose value is a StringValue
        // holding the same text; any other type fails with ClassCastException.
        PendingResult<?> result = StringFutureMapper.INSTANCE.wrap("abc");
        assertTrue(result.isDone());
        assertEquals("abc", ((StringValue) result.get()).value);
        assertThrows(ClassCastException.class, () -> StringFutureMapper.INSTANCE.wrap(12));
    }

    @Test
    public void schedulerGetsEachExecutorInItsPlace() {
        ScheduledExecutorService scheduled = new ScheduledThreadPoolExecutor(1);
        Executor executor = Runnable::run;
        // Each dependency comes through its own supplier, and each get builds a new scheduler
        // holding the supplied objects in the matching fields.
        ExecutorBoundFactory factory = new ExecutorBoundFactory(() -> context, () -> scheduled, () -> executor);
        ContextTaskScheduler scheduler = (ContextTaskScheduler) factory.get();
        assertNotSame(scheduler, factory.get());
        assertSame(context, scheduler.context);
        assertSame(scheduled, scheduler.scheduledExecutor);
        assertSame(executor, scheduler.executor);
        // Releases the pool's thread once the scheduler has been checked.
        scheduled.shutdown();
    }

    @Test
    public void appOpenCallbackCarriesBinderAndDescriptor() {
        // A dynamic proxy implements IBinder without any remote object; its handler answers every
        // call with null, and the test only checks the binder's identity.
        IBinder binder = (IBinder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IBinder.class}, (p, m, a) -> null);
        AppOpenLoadCallbackStub stub = new AppOpenLoadCallbackStub(binder);
        assertSame(binder, stub.binder);
        assertEquals("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback", stub.descriptor);
    }
}
