/*
 * Application subclass that initializes the Mobile Ads SDK when the process starts, passing the
 * ad_unit_id string resource.
 */
package app.base;

import android.annotation.SuppressLint;
import android.app.Application;

import com.cytato.painteroftheworld.R;
import com.google.android.gms.ads.MobileAds;

@SuppressLint("Registered")
public class ApplicationBase extends Application {

    @Override
    public void onCreate()
    {
        super.onCreate();
        String adUnitId = getString(R.string.ad_unit_id);
        MobileAds.initialize(this, adUnitId);
    }
}
