/*
 * Runs topic subscribe and unsubscribe operations kept in TaskStore as one comma-prefixed string,
 * e.g. ",S!news,U!sports", oldest first. processQueue peeks the first entry, calls
 * FirebaseInstanceId outside any lock, then removes the entry and completes the pendingTasks entry
 * keyed by nextTaskId. It returns true when the queue is empty and false on an IOException,
 * leaving the failed entry first. Queue state is guarded by this, and the stored string by the
 * store's own lock.
 */
package instanceid.store;

import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.Map;

public final class TopicSyncQueue {
    public final TaskStore store;
    public final Map<Integer, TaskCompletionSource<Void>> pendingTasks = new ArrayMap<>();
    /**
     * Counts consumed entries; the pending task whose key equals it is completed when the next
     * entry is removed.
     */
    public int nextTaskId = 0;

    public TopicSyncQueue(TaskStore taskStore) {
        this.store = taskStore;
    }

    public final boolean processQueue(FirebaseInstanceId firebaseInstanceId) {
        while (true) {
            String nextTaskName;
            // Only the peek is locked, so the network call below does not block hasPending or
            // consumeOperation.
            synchronized (this) {
                nextTaskName = this.peekOperation();
                if (nextTaskName == null) {
                    FirebaseInstanceId.isDebugLogEnabled();
                    return true;
                }
            }

            boolean taskSuccessful = true;
            // Entries that do not split into exactly two parts, e.g. "S!a!b", or whose type is
            // neither S nor U run nothing and are still consumed as successes.
            String[] taskParts = nextTaskName.split("!");
            if (taskParts.length == 2) {
                String type = taskParts[0];
                String topicName = taskParts[1];
                try {
                    if (type.equals("S")) {
                        firebaseInstanceId.subscribeToTopic(topicName);
                        FirebaseInstanceId.isDebugLogEnabled();
                    } else if (type.equals("U")) {
                        firebaseInstanceId.unsubscribeFromTopic(topicName);
                        FirebaseInstanceId.isDebugLogEnabled();
                    }
                } catch (IOException e) {
                    taskSuccessful = false;
                    Log.e("FirebaseInstanceId", "Topic sync failed: " + e.getMessage());
                }
            }
            // The entry is not consumed, so the next call retries it first.
            if (!taskSuccessful) {
                return false;
            }
            TaskCompletionSource<Void> pendingTask;
            // Removing, consuming and counting under one lock keeps nextTaskId in step with the
            // entries consumed; the result is set after the lock is released.
            synchronized (this) {
                pendingTask = this.pendingTasks.remove(this.nextTaskId);
                this.consumeOperation(nextTaskName);
                ++this.nextTaskId;
            }
            if (pendingTask != null) {
                pendingTask.setResult(null);
            }
        }
    }

    public final synchronized boolean hasPending() {
        return this.peekOperation() != null;
    }

    /**
     * Removes operation only when it is the first entry, e.g. ",S!a,U!b" minus "S!a" leaves ",U!b".
     * Returns false and keeps the store unchanged otherwise.
     */
    public final synchronized boolean consumeOperation(String operation) {
        synchronized (this.store) {
            final String operations = this.store.getTopicOperations();
            String entry = "," + operation;
            if (operations.startsWith(entry)) {
                this.store.saveTopicOperations(operations.substring(entry.length()));
                return true;
            }
            return false;
        }
    }

    /**
     * Reads the string under the store lock only. E.g. ",S!a,U!b" splits to ["", "S!a", "U!b"] and
     * gives "S!a"; "," splits to an empty array, so the result is null.
     */
    public final String peekOperation() {
        String operations;
        synchronized (this.store) {
            operations = this.store.getTopicOperations();
        }
        if(!TextUtils.isEmpty(operations))
        {
            // operations are stored with a leading comma, so the first one is at index 1
            String[] rawParts = operations.split(",");
            if(rawParts.length > 1)
            {
                if(!TextUtils.isEmpty(rawParts[1])){
                    return rawParts[1];
                }
            }
        }

        return null;
    }
}
