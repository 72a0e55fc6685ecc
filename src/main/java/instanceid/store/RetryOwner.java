package instanceid.store;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * One sync run of the topic queue. When the run cannot finish while the network is down, it
 * registers a RetryReceiver, which schedules this run again once the network is back.
 */
public final class RetryOwner implements Runnable {
    public final Context context;
    public final FirebaseInstanceId firebaseInstanceId;
    public final TopicSyncQueue queue;

    public RetryOwner(Context context, FirebaseInstanceId firebaseInstanceId, TopicSyncQueue queue) {
        this.context = context;
        this.firebaseInstanceId = firebaseInstanceId;
        this.queue = queue;
    }

    @Override
    public final void run() {
        // A failed run retries only when the network is down; a failure with a connected network
        // registers nothing.
        if (!this.queue.processQueue(this.firebaseInstanceId) && !isReady()) {
            // Every failing run while offline registers another receiver.
            this.context.registerReceiver(new RetryReceiver(this), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /**
     * True when the active network is connected.
     */
    public final boolean isReady() {
        // getActiveNetworkInfo gives null when there is no active network, which reads as not
        // ready.
        NetworkInfo info = ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public final Context getContext() {
        return this.context;
    }
}
