/*
 * Exercises TopicSyncQueue over the TaskStore's operation string, a comma-prefixed list of entries
 * such as "S!topic" (subscribe) and "U!topic" (unsubscribe). processQueue applies entries in order
 * to FirebaseInstanceId, removes each from the store and completes the pending task whose id
 * matches the counter nextTaskId. It returns false at an entry iid refuses, leaving that entry
 * queued. Malformed entries are dropped without calls but still use an id. peekOperation and
 * consumeOperation act only on the first entry.
 */
package instanceid.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TopicSyncQueueTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TaskStore store = new TaskStore(app);
    private final TopicSyncQueue queue = new TopicSyncQueue(store);
    private final FirebaseInstanceId iid = new FirebaseInstanceId(app);

    @Test
    public void drainsQueueAndCompletesPendingTasks() throws Exception {
        // Subscribed first so the queued U!sports has a topic to remove.
        iid.subscribeToTopic("sports");
        TaskCompletionSource<Void> first = new TaskCompletionSource<>();
        TaskCompletionSource<Void> second = new TaskCompletionSource<>();
        // Keys are task ids: 0 belongs to the first entry, S!news, and 1 to U!sports.
        queue.pendingTasks.put(0, first);
        queue.pendingTasks.put(1, second);
        store.saveTopicOperations(",S!news,U!sports");

        assertTrue(queue.processQueue(iid));
        assertEquals(Collections.singleton("news"), iid.topics);
        assertEquals("", store.getTopicOperations());
        assertTrue(first.getTask().isComplete() && second.getTask().isComplete());
        // Both tasks are completed and the store is empty, so nothing is left pending.
        assertFalse(queue.hasPending());
    }

    @Test
    public void malformedEntriesAreConsumedWithoutCalls() {
        // Three malformed entries (no "!", unknown operation X, an extra "!") come before one
        // valid subscribe.
        store.saveTopicOperations(",bad,X!t,S!a!b,S!ok");
        assertTrue(queue.processQueue(iid));
        assertEquals(Collections.singleton("ok"), iid.topics);
        assertEquals("", store.getTopicOperations());
        // All four entries, the malformed ones included, used an id.
        assertEquals(4, queue.nextTaskId);
    }

    @Test
    public void stopsOnRefusalLeavingEntryQueued() {
        TaskCompletionSource<Void> pending = new TaskCompletionSource<>();
        // Id 1 is the one the second entry, "S!bad topic", would use.
        queue.pendingTasks.put(1, pending);
        store.saveTopicOperations(",S!ok,S!bad topic,S!later");

        // iid refuses the topic with a space, so processing stops there with false and the entry
        // stays first in the store.
        assertFalse(queue.processQueue(iid));
        assertEquals(",S!bad topic,S!later", store.getTopicOperations());
        assertEquals(Collections.singleton("ok"), iid.topics);
        assertFalse(pending.getTask().isComplete());
        // Only S!ok used an id (0); the refused entry did not advance the counter or complete task
        // 1.
        assertEquals(1, queue.nextTaskId);
    }

    @Test
    public void consumesOnlyTheFirstEntry() {
        store.saveTopicOperations(",S!a,U!b");
        // Only a match with the first entry is removed; U!b is second, so the store stays
        // unchanged.
        assertFalse(queue.consumeOperation("U!b"));
        assertEquals(",S!a,U!b", store.getTopicOperations());
        assertTrue(queue.consumeOperation("S!a"));
        assertEquals(",U!b", store.getTopicOperations());
    }

    @Test
    public void emptyOrMissingFirstEntryMeansNothingPending() {
        assertNull(queue.peekOperation());
        // An empty first entry and a string without the leading comma both read as nothing
        // pending. processQueue then reports success and leaves the store as it was.
        for (String operations : new String[] {",,S!a", "S!a"}) {
            store.saveTopicOperations(operations);
            assertNull(queue.peekOperation());
            assertTrue(queue.processQueue(iid));
            assertEquals(operations, store.getTopicOperations());
        }
        assertTrue(iid.topics.isEmpty());
    }
}
