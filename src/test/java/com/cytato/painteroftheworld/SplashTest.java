/*
 * Covers the splash's dead ends with Robolectric: permissions refused, Play services absent or too
 * old, and a splash paused before it moves on. Each test boots the device with a chosen Play
 * services version, sets up the splash and answers its permission request through Device. It then
 * checks the message dialog that is shown and the intent its OK button starts. When no main screen
 * follows, Device.awaitNextActivity returns null once its wait runs out.
 */
package com.cytato.painteroftheworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

import com.cytato.painteroftheworld.activities.SplashScreenActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The splash's branches: denied permissions, missing Play services, leaving the splash early. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Idles the main looper so the dialog gets shown, then asserts that the latest dialog is
     * showing this text and returns it for its buttons.
     */
    static AlertDialog shownMessage(String text) {
        Device.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(text, shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void deniedPermissionsShowMessageWhoseOkOpensSettings() {
        Device.boot(12451000);
        ActivityController<SplashScreenActivity_> controller = Robolectric.buildActivity(SplashScreenActivity_.class).setup();
        SplashScreenActivity_ splash = controller.get();
        // Permissions are refused, so the splash must explain why instead of moving on.
        Device.answerPermissions(splash, false);
        AlertDialog dialog = shownMessage(splash.getString(R.string.permissions_info));
        // While the message shows, coming back to the splash asks nothing again.
        controller.pause().resume();
        // Nothing is started by the pause and resume, neither a new request nor the next screen.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // OK opens this app's details page in Settings, closes the dialog and leaves no fragment
        // behind.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Device.idle();
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + splash.getPackageName(), settings.getDataString());
        assertFalse(dialog.isShowing());
        assertTrue(splash.getSupportFragmentManager().getFragments().isEmpty());

        // A cancelled request (no results) or another request code counts as denied too.
        splash.onRequestPermissionsResult(9010, new String[0], new int[0]);
        // Each message's OK is pressed before the next call, so the following check sees a fresh
        // dialog.
        shownMessage(splash.getString(R.string.permissions_info)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Results granted under request code 1 rather than the splash's own code still give the
        // message.
        splash.onRequestPermissionsResult(1, Device.PERMISSIONS, new int[]{0, 0});
        shownMessage(splash.getString(R.string.permissions_info));
    }

    @Test
    public void missingOrOldPlayServicesShowMessageWhoseOkOpensStore() throws Exception {
        // Version 0 installs no Play services package at all; 12450999 installs one just below the
        // version the other tests use.
        for (long version : new long[]{0, 12450999}) {
            Device.boot(version);
            SplashScreenActivity_ splash = Robolectric.buildActivity(SplashScreenActivity_.class).setup().get();
            Device.answerPermissions(splash, true);
            AlertDialog dialog = shownMessage(splash.getString(R.string.google_play_services_update));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Device.idle();
            Intent store = shadowOf(splash).getNextStartedActivity();
            assertEquals("market://details?id=com.google.android.gms", store.getDataString());
            // After the store opens, the splash must not go on to the main screen within 1.5 s.
            assertNull(Device.awaitNextActivity(splash, 1500));
        }
    }

    @Test
    public void pausingTheSplashCancelsTheWayOn() throws Exception {
        Device.boot(12451000);
        ActivityController<SplashScreenActivity_> controller = Robolectric.buildActivity(SplashScreenActivity_.class).setup();
        Device.answerPermissions(controller.get(), true);
        // Paused right after permissions are granted; no next screen may start within 2 s.
        controller.pause();
        assertNull(Device.awaitNextActivity(controller.get(), 2000));
    }
}
