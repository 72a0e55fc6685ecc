/*
 * Stand-in for Firebase Instance ID (not served here): keeps the subscribed topics itself, runs
 * scheduled work on one background thread, and refuses a topic call with IOException where the
 * service would (no connected network, or a topic name it does not accept).
 */
package com.google.firebase.iid;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class FirebaseInstanceId {
    private static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9-_.~%]+");
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "FirebaseInstanceId");
        thread.setDaemon(true);
        return thread;
    });

    public final Context context;
    public final Set<String> topics = Collections.synchronizedSet(new HashSet<>());

    public FirebaseInstanceId(Context context) {
        this.context = context;
    }

    /** Whether debug logging is on. */
    public static boolean isDebugLogEnabled() {
        return Log.isLoggable("FirebaseInstanceId", Log.DEBUG);
    }

    /** Runs the task on the background thread after the delay, in seconds. */
    public static void enqueueTaskWithDelaySeconds(Runnable task, long delay) {
        executor.schedule(task, delay, TimeUnit.SECONDS);
    }

    /** Subscribes to the topic. */
    public void subscribeToTopic(String topic) throws IOException {
        check(topic);
        topics.add(topic);
    }

    /** Unsubscribes from the topic. */
    public void unsubscribeFromTopic(String topic) throws IOException {
        check(topic);
        topics.remove(topic);
    }

    private void check(String topic) throws IOException {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        if (!TOPIC_NAME.matcher(topic).matches()) {
            throw new IOException("Invalid topic name: " + topic);
        }
    }
}
