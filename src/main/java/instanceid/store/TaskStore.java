package instanceid.store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the queued topic operations, one comma-prefixed string such as ",S!news,U!sports", in
 * SharedPreferences. Nothing stored reads as "".
 */
public final class TaskStore {
    public final SharedPreferences prefs;

    public TaskStore(Context context) {
        // MODE_PRIVATE keeps the file readable by this app alone.
        this.prefs = context.getSharedPreferences("instanceid.store", Context.MODE_PRIVATE);
    }

    public final String getTopicOperations() {
        return this.prefs.getString("topic_operations", "");
    }

    public final void saveTopicOperations(String operations) {
        // apply writes to disk in the background, but reads in this process see the new value at
        // once.
        this.prefs.edit().putString("topic_operations", operations).apply();
    }
}
