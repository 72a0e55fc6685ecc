/*
 * One-shot receiver: the first broadcast that arrives while its owner reports ready enqueues the
 * owner with zero delay, unregisters the receiver and drops the owner, so later broadcasts do
 * nothing.
 */
package instanceid.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

public final class RetryReceiver extends BroadcastReceiver {
    public RetryOwner owner;

    public RetryReceiver(RetryOwner retryOwner) {
        this.owner = retryOwner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.owner != null && this.owner.isReady()) {
            FirebaseInstanceId.isDebugLogEnabled();
            FirebaseInstanceId.enqueueTaskWithDelaySeconds(this.owner, 0L);
            this.owner.getContext().unregisterReceiver(this);
            this.owner = null;
        }
    }
}
