/*
 * Runs the app's start-up as a user meets it: device boot, splash, granted permissions, then the
 * main camera screen, with native graphics. The splash must start MainActivity_ and finish, and
 * the main screen is then built from the intent the splash started. After the preview surface is
 * created, the test checks the camera preview, the first-run info popup and the stored first-run
 * flag. It ends by drawing the whole window into a PNG under target for a person to look at.
 */
package com.cytato.painteroftheworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.View;


import com.cytato.painteroftheworld.activities.MainActivity_;
import com.cytato.painteroftheworld.activities.SplashScreenActivity_;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

/**
 * The app's start, as a user sees it: launcher, splash, permissions, main camera screen. Run alone
 * with: mvn -B test -Dtest=StartAppTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherBringsUpTheCameraScreen() throws Exception {
        Device.boot(12451000);
        // The app class sets up MobileAds with the ad unit id from the resources.
        assertEquals(MobileAds.appId, ((WorldPainterApp_) MobileAds.context).getString(R.string.ad_unit_id));

        ActivityController<SplashScreenActivity_> splash = Robolectric.buildActivity(SplashScreenActivity_.class).setup();
        System.out.println("Screen up: " + splash.get().getClass().getSimpleName());
        // The splash asks for permissions as soon as it is set up.
        assertNotNull(shadowOf(splash.get()).getLastRequestedPermission());
        Device.answerPermissions(splash.get(), true);
        assertEquals(MainActivity_.class.getName(),
                Device.awaitNextActivity(splash.get(), 3000).getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Peeks rather than takes the started intent, since awaitNextActivity has already taken it
        // from the queue.
        ActivityController<MainActivity_> controller = Robolectric.buildActivity(MainActivity_.class,
                shadowOf(splash.get()).peekNextStartedActivity()).setup();
        MainActivity_ main = controller.get();
        Device.createSurface(main);
        System.out.println("Screen up: " + main.getClass().getSimpleName());

        Camera camera = main.cameraHolder.getCamera();
        assertNotNull(camera);
        assertTrue(shadowOf(camera).isPreviewing());
        // The chosen preview size is 640 wide.
        assertEquals(640, camera.getParameters().getPreviewSize().width);
        assertTrue(main.infoPopup.popupWindow.isShowing());
        assertEquals(300, main.infoPopup.popupWindow.getContentView().getWidth());
        // A first run shows the info popup 300 px wide and clears the first-run flag at once.
        assertFalse(main.preferences.getFirstRunPref().get());
        assertEquals(View.GONE, main.clearSelectionButton.getVisibility());

        // The decor view is drawn with the native renderer into a bitmap of the window's size.
        View screen = main.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(picture));
        File file = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen saved to " + file.getAbsolutePath());
    }
}
