package app.prefs;

import android.content.Context;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

/**
 * Every instance works on the same private "AppPrefs" file, so writes made through one are seen by
 * all.
 */
public final class ActivityComponent extends SharedPreferencesHelper {
    public ActivityComponent(Context context) {
        super(context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE));
    }
}
