/*
 * Wraps the private "AppPrefs" shared preferences and exposes one boolean first-run flag.
 */
package app.prefs;

import android.content.Context;

import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

public final class ActivityComponent extends SharedPreferencesHelper {
    public ActivityComponent(Context context) {
        super(context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE));
    }

    /**
     * True until the first run has shown the usage info.
     */
    public BooleanPrefField getFirstRunPref() {
        // Reads key "firstRun"; until something stores false, the default of true is returned.
        return booleanField("firstRun", true);
    }
}
