/*
 * Drives RetryOwner through an offline run and a later reconnect under Robolectric. With no active
 * network, a run leaves the queued subscribe in the TaskStore and registers one RetryReceiver.
 * Connectivity broadcasts while still offline keep that single receiver. Once a connected Wi-Fi
 * network is reported, the next broadcast unregisters it. The test then waits on the
 * FirebaseInstanceId task queue and expects the store drained and the topic subscribed.
 */
package instanceid.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RetryOwnerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's shadow lets the test choose which active network the code under test sees.
     */
    private final ShadowConnectivityManager network =
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));

    /**
     * Counts only RetryReceiver registrations, so receivers registered by anything else don't skew
     * the checks.
     */
    private long retryReceivers() {
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(w -> w.broadcastReceiver instanceof RetryReceiver).count();
    }

    private void broadcastConnectivity() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts reach receivers through the main looper; idling it delivers them before the
        // assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offlineRunRetriesOnceNetworkIsBack() throws Exception {
        TaskStore store = new TaskStore(app);
        // One queued subscribe to "news", in the store's comma-prefixed entry format.
        store.saveTopicOperations(",S!news");
        FirebaseInstanceId iid = new FirebaseInstanceId(app);
        RetryOwner owner = new RetryOwner(app, iid, new TopicSyncQueue(store));
        // No active network, so the run sees the device as offline.
        network.setActiveNetworkInfo(null);

        owner.run();
        assertEquals(",S!news", store.getTopicOperations());
        assertEquals(1, retryReceivers());
        broadcastConnectivity();
        // A broadcast while still offline keeps the one receiver and adds no second one.
        assertEquals(1, retryReceivers());

        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        broadcastConnectivity();
        // Online again, the broadcast leaves no RetryReceiver registered.
        assertEquals(0, retryReceivers());
        CountDownLatch scheduledRunsDone = new CountDownLatch(1);
        // A zero-delay marker task on the same queue; the test waits up to 60 seconds for it
        // before checking the store.
        FirebaseInstanceId.enqueueTaskWithDelaySeconds(scheduledRunsDone::countDown, 0L);
        assertTrue(scheduledRunsDone.await(60, TimeUnit.SECONDS));
        assertEquals("", store.getTopicOperations());
        assertEquals(Collections.singleton("news"), iid.topics);
    }
}
