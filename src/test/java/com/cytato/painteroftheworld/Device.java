package com.cytato.painteroftheworld;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Looper;
import android.view.SurfaceHolder;

import org.robolectric.RuntimeEnvironment;

import app.camera.ImageAnalyzer;
import app.camera.SharedCameraSource;

import com.cytato.painteroftheworld.activities.MainActivity_;
import com.cytato.painteroftheworld.activities.SplashScreenActivity_;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The device's and the user's part of a run: a back camera, Play services, permissions granted when
 * asked, the preview surface created. Everything else is the app's own doing.
 */
public final class Device {
    /**
     * The order matters: answerPermissions sends one result per entry, in this order.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** A fresh device: the app's process-wide singletons are new, as in a new process. */
    public static Application boot(long playServicesVersion) {
        // Robolectric keeps loaded classes between tests, so these static instances would
        // otherwise carry one test's camera and analyser into the next.
        SharedCameraSource.instance = null;
        ImageAnalyzer.instance = null;
        // The only camera is id 0. It faces back with a sensor orientation of 90.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        Application app = RuntimeEnvironment.getApplication();
        // A version of 0 or less installs no Play services package at all. SplashTest uses 0 for
        // the missing case.
        if (playServicesVersion > 0) {
            PackageInfo gms = new PackageInfo();
            gms.packageName = "com.google.android.gms";
            gms.setLongVersionCode(playServicesVersion);
            shadowOf(app.getPackageManager()).installPackage(gms);
        }
        return app;
    }

    /** The user answers the permission request that the splash made. */
    public static void answerPermissions(SplashScreenActivity_ splash, boolean grant) {
        Application app = splash.getApplication();
        // Drains the permission request from the started-activity queue, so the next intent read
        // there is the app's own.
        shadowOf(splash).getNextStartedActivity(); // the system's permission dialog, now answered
        if (grant) {
            shadowOf(app).grantPermissions(PERMISSIONS);
        } else {
            shadowOf(app).denyPermissions(PERMISSIONS);
        }
        int result = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // Request code 9010 with one result per permission. SplashTest shows that another code, or
        // empty arrays, counts as a denial.
        splash.onRequestPermissionsResult(9010, PERMISSIONS, new int[]{result, result});
    }

    /**
     * Waits for the splash to start the next screen and then finish, as its background task does
     * both; returns the intent, or null after the wait.
     */
    public static Intent awaitNextActivity(SplashScreenActivity_ splash, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        Intent next;
        // Idles the main looper on each pass because the splash's background task posts its work
        // there.
        while ((next = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        // After the intent appears, this waits up to one more second for the splash to finish. It
        // does not idle here, and the intent is returned even if the splash never finishes.
        while (next != null && !splash.isFinishing() && System.currentTimeMillis() < end + 1000) {
            Thread.sleep(10);
        }
        return next;
    }

    /** Starts the app from its launcher, grants the permissions and waits out the splash. */
    public static ActivityController<MainActivity_> launchMain() throws InterruptedException {
        // setup() runs create, start and resume, and the splash asks for the permissions during
        // these.
        ActivityController<SplashScreenActivity_> splash = Robolectric.buildActivity(SplashScreenActivity_.class).setup();
        answerPermissions(splash.get(), true);
        Intent next = awaitNextActivity(splash.get(), 3000);
        // The main screen gets the splash's own intent, so whatever it carries reaches the screen.
        ActivityController<MainActivity_> main = Robolectric.buildActivity(MainActivity_.class, next).setup();
        createSurface(main.get());
        return main;
    }

    /** The system creates the preview surface. */
    public static void createSurface(MainActivity_ activity) {
        // Robolectric never creates the surface on its own, so every registered callback is told
        // by hand.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(activity.cameraPreview.getSurfaceView()).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Lets any camera start that surfaceCreated posted to the main thread run now.
        idle();
    }

    /**
     * Runs only the tasks already due on the main looper. Delayed tasks stay queued.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A back camera whose shutter hands over a real JPEG photo. */
    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        /**
         * Must be set before takePicture. It is static because Robolectric creates the shadow
         * instances itself.
         */
        public static byte[] jpeg;
        @RealObject
        Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpegCallback) {
            // The JPEG callback runs synchronously, before takePicture returns. The shutter and
            // raw callbacks are never called.
            jpegCallback.onPictureTaken(jpeg, camera);
        }
    }

    /** The device's gallery: keeps the rows inserted and a file for each. */
    public static class Gallery extends ContentProvider {
        public final Map<Uri, ContentValues> rows = new LinkedHashMap<>();
        public boolean full;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Row ids come from the insert count: the first row gets id 1, the second gets id 2.
            Uri row = ContentUris.withAppendedId(uri, rows.size() + 1);
            rows.put(row, values);
            return row;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Setting full makes every file open fail, as a full disk would. insert still records
            // the row.
            if (full) {
                throw new FileNotFoundException("no space left");
            }
            try {
                // Each row maps to one flat file in the cache, e.g. path "/images/media/1" gives
                // file "_images_media_1".
                File file = new File(getContext().getCacheDir(), uri.getPath().replace('/', '_'));
                file.createNewFile();
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
            } catch (IOException e) {
                // openFile may only throw FileNotFoundException, so other I/O errors are wrapped
                // as unchecked.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public String getType(Uri uri) {
            // Every row reports itself as JPEG, including thumbnails.
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return rows.remove(uri) == null ? 0 : 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Queries see no rows. Only tests read the map directly.
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
