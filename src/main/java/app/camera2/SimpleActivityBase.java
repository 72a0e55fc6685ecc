/*
 * Startup gate: each resume checks camera and storage permissions, then Google Play services, and
 * only when both pass starts MainActivity_ and finishes. Missing permissions are requested under
 * code 9010, and onRequestPermissionsResult continues the same chain with the answer. Each failure
 * shows a MessageDialogFragment whose action opens the app settings or the Play services store
 * page; while any fragment is showing, onResume does nothing.
 */
package app.camera2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.dialog.MessageDialogFragment;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

import com.cytato.painteroftheworld.R;
import com.cytato.painteroftheworld.activities.MainActivity_;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.api.BackgroundExecutor;

@SuppressLint("Registered")
public class SimpleActivityBase extends AppCompatActivity {

    @Override
    public void onPause()
    {
        super.onPause();
        // Cancels background tasks registered under this id when the screen is left, interrupting
        // ones already running.
        BackgroundExecutor.cancelAll("SPLASH_SCREEN_TASK_ID", true);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Does nothing further while a fragment, such as a message dialog, is showing.
        if (!getSupportFragmentManager().getFragments().isEmpty())
            return;
        // Stays true below API 23, where runtime permission requests do not apply.
        boolean permissionsAvailable = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsToAsk = new ArrayList<>();
            // Permissions that are not granted yet are requested together under code 9010.
            if (AppHelpers.needsPermission(this, Manifest.permission.CAMERA))
                permissionsToAsk.add(Manifest.permission.CAMERA);
            if (AppHelpers.needsPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                permissionsToAsk.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permissionsToAsk.size() > 0) {
                permissionsAvailable = false;
                String[] finalArray = new String[permissionsToAsk.size()];
                finalArray = permissionsToAsk.toArray(finalArray);
                ActivityCompat.requestPermissions(this, finalArray, 9010);
            }
        }
        // When a request was sent, the chain stops here and onRequestPermissionsResult picks it
        // up.
        if (permissionsAvailable)
            checkPlayServicesAndProceed();
    }

    public final void checkPlayServicesAndProceed()
    {
        boolean playServicesAvailable = true;
        // Any result other than 0 counts as unavailable and leads to the update dialog.
        if (GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(this, 12451000) != 0)
            playServicesAvailable = false;

        if (playServicesAvailable)
            startMainActivity();
        else {
            MessageDialogFragment.show(this, getString(R.string.google_play_services_update),
                    this::openPlayStoreServices, "GOOGLE_PLAY_SERVICES_ERROR_MESSAGE");
        }
    }

    public final void openAppSettings()
    {
        // Opens this package's details screen in system settings, started for a result under the
        // same code 9010.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, 9010);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults)
    {
        // Starts false, so other request codes also show the dialog; for 9010 an empty result, as
        // when the request is interrupted, or any denial fails too, e.g. {GRANTED, DENIED} stops
        // at the second entry.
        boolean permissionsGranted = false;
        if (requestCode == 9010) {
            permissionsGranted = true;
            if (grantResults.length == 0) {
                permissionsGranted = false;
            } else {
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        permissionsGranted = false;
                        break;
                    }
                }
            }
        }
        if (permissionsGranted)
            checkPlayServicesAndProceed();
        else {
            MessageDialogFragment.show(this, getString(R.string.permissions_info),
                    this::openAppSettings, "PERMISSIONS_MESSAGE");
        }
    }

    public void startMainActivity()
    {
        // Thread.interrupted() also clears the thread's interrupt flag.
        if (Thread.interrupted())
            finish();

        // Finishing right after the start keeps this screen out of the back stack.
        MainActivity_.intent(this).start();
        finish();
    }

    public final void openPlayStoreServices()
    {
        try {
            // Opens the store page of the Play services package; if no app handles it, the error
            // is logged and this screen finishes.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.google.android.gms"))
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException anfe) {
            Log.e("SplashScreenActivity", "Problem while running Google Play Store: ", anfe);
            finish();
        }
    }
}
