/*
 * Checks under Robolectric where DataCollectionConfig gets its starting dataCollectionEnabled
 * value. A preference stored in the device-protected SharedPreferences file
 * "com.google.firebase.common.prefs:app" wins; without one the manifest meta-data flag applies,
 * and without that the value is true. It also checks that appContext is in device-protected
 * storage, and that a context already there is kept as given.
 */
package common.prefs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataCollectionConfigTest {
    /**
     * The same key names both the manifest meta-data entry and the stored preference.
     */
    private static final String KEY = "firebase_data_collection_default_enabled";
    private final Application app = RuntimeEnvironment.getApplication();

    private void setMetaData(boolean value) {
        Bundle metaData = new Bundle();
        metaData.putBoolean(KEY, value);
        // Replaces the meta-data in Robolectric's package record for this app; each test calls
        // this before it builds the config.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    }

    @Test
    public void defaultIsTrueWithoutPreferenceOrMetaData() {
        DataCollectionConfig config = new DataCollectionConfig(app, "app", null);
        assertTrue(config.dataCollectionEnabled.get());
        // app itself is an ordinary context, so the config must have moved to device-protected
        // storage.
        assertTrue(config.appContext.isDeviceProtectedStorage());
    }

    @Test
    public void metaDataGivesDefaultWhenNoPreference() {
        setMetaData(false);
        assertFalse(new DataCollectionConfig(app, "app", null).dataCollectionEnabled.get());
    }

    @Test
    public void storedPreferenceWinsOverMetaData() {
        setMetaData(false);
        // The file name is the prefix plus the persistence key "app" passed below. commit() writes
        // synchronously, so the stored true is in place, against the meta-data false, before the
        // config is built.
        app.createDeviceProtectedStorageContext().getSharedPreferences("com.google.firebase.common.prefs:app", Context.MODE_PRIVATE).edit().putBoolean(KEY, true).commit();
        assertTrue(new DataCollectionConfig(app, "app", null).dataCollectionEnabled.get());
    }

    @Test
    public void keepsContextAlreadyInDeviceProtectedStorage() {
        Context deviceProtected = app.createDeviceProtectedStorageContext();
        // assertSame shows the given device-protected context is reused, not wrapped or recreated.
        assertSame(deviceProtected, new DataCollectionConfig(deviceProtected, "app", null).appContext);
    }
}
