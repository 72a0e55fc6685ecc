package common.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.firebase.events.Publisher;

import java.util.concurrent.atomic.AtomicBoolean;

public class DataCollectionConfig {
    public final Context appContext;
    public final AtomicBoolean dataCollectionEnabled;
    public final SharedPreferences prefs;

    public DataCollectionConfig(Context context, String sharedPrefsName, Publisher publisher) {
        Context storageContext = context;
        // On API 24 and up, when the context is not device-protected storage already, appContext
        // switches to device-protected storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!ContextCompat.isDeviceProtectedStorage(context)) {
                storageContext = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? context.createDeviceProtectedStorageContext() : null;
            }
        }
        this.appContext = storageContext;
        // Preferences are opened from appContext, under a name prefixed with
        // "com.google.firebase.common.prefs:".
        this.prefs = this.appContext.getSharedPreferences("com.google.firebase.common.prefs:" + sharedPrefsName, Context.MODE_PRIVATE);
        boolean defaultValue = true;
        // The default is taken from the stored preference first, then manifest meta-data, then true.
        // A missing package also leaves true.
        if (this.prefs.contains("firebase_data_collection_default_enabled")) {
            defaultValue = this.prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager pm = this.appContext.getPackageManager();
                if (pm != null) {
                    ApplicationInfo applicationInfo = pm.getApplicationInfo(this.appContext.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null && applicationInfo.metaData != null
                            && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        defaultValue = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        this.dataCollectionEnabled = new AtomicBoolean(defaultValue);
    }
}
