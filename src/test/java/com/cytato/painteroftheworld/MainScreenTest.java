/*
 * Drives the main camera screen through Robolectric after a full start-up, with the native
 * graphics mode and the PhotoCamera shadow. Before each test a booted device goes through the
 * splash with permissions granted, and the preview surface is created. The tests then press views,
 * feed a preview frame or touches, and check the activity's fields, the shadow camera and a
 * Gallery provider. Results that turn up later are awaited by polling while the main looper idles.
 * PhotoCamera.jpeg is static, so the photo the shutter hands over stays set for any later test in
 * the same JVM.
 */
package com.cytato.painteroftheworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytato.painteroftheworld.activities.MainActivity_;
import com.madrapps.pikolo.HSLColorPicker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The main camera screen's jobs, from a launch through the splash. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Device.PhotoCamera.class)
public class MainScreenTest {
    /**
     * Kept beside the activity so tests can pause and resume the main screen's lifecycle.
     */
    ActivityController<MainActivity_> controller;
    MainActivity_ main;

    @Before
    public void launch() throws Exception {
        // Clears the camera and analyzer singletons and registers the back camera before
        // launching; SplashTest shows this version passes the Play services check and 12450999
        // does not.
        Device.boot(12451000);
        controller = Device.launchMain();
        main = controller.get();
    }

    /** An NV21 frame whose upper half is bright and bluish, its lower half dark and reddish. */
    static byte[] twoColourFrame(int width, int height) {
        // NV21 layout: width*height luma bytes, then a chroma plane half that size, hence 3/2;
        // 640x480 gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        for (int row = 0; row < height; row++) {
            // Luma rows above height/2 get 200 and the rest 40; with 480 rows, rows 0 to 239 are
            // bright.
            Arrays.fill(frame, row * width, (row + 1) * width, (byte) (row < height / 2 ? 200 : 40));
        }
        // Each chroma row covers two luma rows, so the first height/4 of them (120 of 240 for 480
        // rows) line up with the bright half, and both bytes of every pair get the same value.
        for (int row = 0; row < height / 2; row++) {
            Arrays.fill(frame, width * height + row * width, width * height + (row + 1) * width,
                    (byte) (row < height / 4 ? 60 : 190));
        }
        return frame;
    }

    /**
     * Builds an event with all pointers on one y; pointer 0 sits at x and any other at x2, ids run
     * from 0, and the meta state, buttons, device, edge flags, source and flags are 0 with
     * precision 1.
     */
    static MotionEvent touch(int action, int pointers, float x, float y, float x2) {
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? x : x2;
            coords[i].y = y;
        }
        return MotionEvent.obtain(now, now, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Polls every 20 ms for up to 10 s, idling the main looper each round so posted work runs,
     * then asserts, so a timeout fails the test.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Device.idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Sends only a DOWN, then moves the main looper clock 600 ms on so a delayed long-press
     * callback can fire without any UP.
     */
    void longPress(float x, float y) {
        main.drawingView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * The newest child of the content frame is taken as the snackbar; callers use it only after
     * one is expected to be shown.
     */
    View snackbar() {
        ViewGroup content = main.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void longPressPaintsMatchingPixelsAndPinchZooms() throws Exception {
        // Press at (250, 200) in drawing view coordinates; the clear button becoming visible shows
        // that a point was taken.
        longPress(250, 200);
        assertEquals(View.VISIBLE, main.clearSelectionButton.getVisibility());
        // The shadow camera hands one 640x480 frame to the preview callback, and the overlay
        // bitmap is awaited because it turns up later.
        shadowOf(main.cameraHolder.getCamera()).invokePreviewCallback(twoColourFrame(640, 480));
        await(() -> main.drawingView.bitmap != null);
        // The pressed point lies in the bright half: only that half of the overlay is painted.
        assertEquals(main.primaryColor, main.drawingView.bitmap.getPixel(300, 200));
        // Same row on the other side: 0 is a fully transparent, unpainted pixel.
        assertEquals(0, main.drawingView.bitmap.getPixel(20, 200));
        // The touch point is used up by that one frame.
        assertNull(main.touchPoint);

        // The shadow camera reports zoom support with a maximum of 30, so the pinch below has a
        // range to act on.
        Camera.Parameters zoomable = main.cameraHolder.getCamera().getParameters();
        zoomable.set("zoom-supported", "true");
        zoomable.set("max-zoom", 30);
        main.cameraHolder.getCamera().setParameters(zoomable);
        // Pointer index 1 goes down, encoded above ACTION_POINTER_INDEX_SHIFT; the fingers start
        // 100 px apart at x 100 and 200.
        main.drawingView.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 100, 200, 200));
        // Spreading the fingers from 100 to 210 px apart (50 to 260) must give zoom step 3 of 30.
        main.drawingView.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 2, 50, 200, 260));
        assertEquals(3, main.cameraHolder.getCamera().getParameters().getZoom());
        // Back to the starting 100 px spread must bring the zoom back to 0.
        main.drawingView.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 2, 100, 200, 200));
        assertEquals(0, main.cameraHolder.getCamera().getParameters().getZoom());
    }

    @Test
    public void clearButtonDropsPointMaskAndOverlay() throws Exception {
        // Each thing the clear button must drop is set first: a point from the long press, a 4x4
        // overlay and a non-null mask.
        longPress(250, 200);
        main.drawingView.setBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        main.frameProcessor.mask = new int[3];
        main.clearSelectionButton.performClick();
        assertNull(main.touchPoint);
        assertNull(main.frameProcessor.mask);
        assertNull(main.drawingView.bitmap);
        assertEquals(View.GONE, main.clearSelectionButton.getVisibility());
    }

    @Test
    public void paletteOkAppliesPickedColourCancelAndBackClose() {
        // OK with no change keeps the colour shown.
        int shown = main.primaryColor;
        // OK pressed without touching the picker.
        main.colorPaletteButton.performClick();
        main.colorPickerPopup.popupWindow.getContentView().findViewById(R.id.ok_button).performClick();
        assertEquals(shown, main.primaryColor);
        main.colorPaletteButton.performClick();
        // The popup is laid out before the picker is measured and drawn.
        Device.idle();
        HSLColorPicker picker = main.colorPickerPopup.colorPicker;
        assertTrue(main.colorPickerPopup.popupWindow.isShowing());
        // Drawn once onto a throwaway bitmap before any touch, as the picker's own test also does.
        picker.draw(new Canvas(Bitmap.createBitmap(picker.getWidth(), picker.getHeight(), Bitmap.Config.ARGB_8888)));
        // The hue thumb stands at the current colour's hue, about 207 degrees: a finger finds it there.
        float cx = picker.getWidth() / 2f;
        float cy = picker.getHeight() / 2f;
        double at = Math.toRadians(207);
        // The search starts at the picker's half width, its outer edge.
        float r = cx;
        // Steps inward 2 px at a time until a DOWN at 207 degrees is accepted, which is where the
        // hue thumb sits.
        while (r > 0 && !picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                cx + r * (float) Math.cos(at), cy + r * (float) Math.sin(at), 0))) {
            r -= 2;
        }
        // The hit must lie in the outer half, on the hue ring rather than an inner arc.
        assertTrue(r > cx / 2);
        // Drags to straight below the centre at the same radius, screen angle 90 since y grows
        // downward.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, cx, cy + r, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, cx, cy + r, 0));
        int picked = main.colorPickerPopup.selectedColor;
        // Blue must be the weakest channel of the picked colour.
        assertTrue(Color.red(picked) > Color.blue(picked) && Color.green(picked) > Color.blue(picked));
        // OK closes the popup and applies the colour to the screen, the frame processor and both
        // buttons' SRC_ATOP tint.
        main.colorPickerPopup.popupWindow.getContentView().findViewById(R.id.ok_button).performClick();
        assertFalse(main.colorPickerPopup.popupWindow.isShowing());
        assertEquals(picked, main.primaryColor);
        assertEquals(picked, main.frameProcessor.color);
        assertEquals(new PorterDuffColorFilter(picked, PorterDuff.Mode.SRC_ATOP), main.colorPaletteButton.getColorFilter());
        assertEquals(main.colorPaletteButton.getColorFilter(), main.clearSelectionButton.getColorFilter());

        main.colorPaletteButton.performClick();
        // Cancel closes the popup and keeps the colour applied by OK.
        main.colorPickerPopup.popupWindow.getContentView().findViewById(R.id.cancel_button).performClick();
        assertFalse(main.colorPickerPopup.popupWindow.isShowing());
        assertEquals(picked, main.primaryColor);
        main.colorPaletteButton.performClick();
        // The first back press only closes the open popup; the second finishes the activity.
        main.onBackPressed();
        assertFalse(main.colorPickerPopup.popupWindow.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void takePhotoSavesMergedJpegWithThumbnailThenSnackbarRestarts() throws Exception {
        // Gallery is registered under the MediaStore authority, so the app's inserts and file
        // opens reach it.
        Device.Gallery gallery = Robolectric.setupContentProvider(Device.Gallery.class, MediaStore.AUTHORITY);
        // A grey 640x480 photo, compressed to JPEG at quality 90, becomes what the shadow shutter
        // returns.
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Device.PhotoCamera.jpeg = jpeg.toByteArray();
        // The overlay is sized to the drawing view with only its left half painted.
        main.drawingView.setBitmap(painted(main.drawingView.getWidth(), main.drawingView.getHeight()));

        main.findViewById(R.id.take_photo_button).performClick();
        assertEquals(View.GONE, main.controlsLayout.getVisibility());
        // Waits for two rows, the image and then its thumbnail, and for the ad view inside the
        // snackbar.
        await(() -> gallery.rows.size() == 2 && snackbar().findViewById(R.id.ad_view) != null);
        assertFalse(main.progressLoader.progressDialog.isShowing());

        List<Uri> rows = new ArrayList<>(gallery.rows.keySet());
        ContentValues image = gallery.rows.get(rows.get(0));
        assertEquals("image/jpeg", image.getAsString(MediaStore.Images.Media.MIME_TYPE));
        Bitmap saved = read(rows.get(0));
        // Turned to portrait, with the overlay's painted left half over the grey photo.
        assertEquals(480, saved.getWidth());
        assertEquals(640, saved.getHeight());
        assertTrue(Color.blue(saved.getPixel(100, 320)) > 200 && Color.red(saved.getPixel(100, 320)) < 60);
        // Compared as packed ARGB numbers with a tolerance of 0x030303, as JPEG shifts colours
        // slightly.
        assertEquals(Color.GRAY, saved.getPixel(400, 320), 0x030303);
        ContentValues thumb = gallery.rows.get(rows.get(1));
        assertEquals(MediaStore.Images.Thumbnails.MICRO_KIND, (int) thumb.getAsInteger(MediaStore.Images.Thumbnails.KIND));
        // The thumbnail row points at the image row's id; Gallery gives ids as the row count plus
        // one.
        assertEquals(ContentUris.parseId(rows.get(0)), (long) thumb.getAsLong(MediaStore.Images.Thumbnails.IMAGE_ID));
        assertEquals(50, read(rows.get(1)).getWidth());

        View bar = snackbar();
        assertEquals(main.getString(R.string.picture_taken), ((TextView) bar.findViewById(R.id.content)).getText().toString());
        assertEquals(main.getColor(R.color.color_primary_dark), ((ColorDrawable) bar.getBackground()).getColor());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.ad_view).getVisibility());
        // The camera stays released while the snackbar shows; its action button reopens the
        // preview, shows the controls and removes the bar.
        assertNull(main.cameraHolder.getCamera());
        bar.findViewById(R.id.action).performClick();
        assertEquals(View.VISIBLE, main.controlsLayout.getVisibility());
        assertTrue(shadowOf(main.cameraHolder.getCamera()).isPreviewing());
        assertNull(bar.getParent());
    }

    /**
     * Opening the stream goes through the resolver to Gallery.openFile, which names the cached
     * file after the row's path.
     */
    Bitmap read(Uri uri) throws IOException {
        try (InputStream in = main.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * The clip keeps blue to the left half; the right half stays transparent.
     */
    static Bitmap painted(int width, int height) {
        Bitmap overlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        canvas.clipRect(0, 0, width / 2, height);
        canvas.drawColor(Color.BLUE);
        return overlay;
    }

    @Test
    public void failedSaveOrNoCameraShowsRedError() throws Exception {
        Device.Gallery gallery = Robolectric.setupContentProvider(Device.Gallery.class, MediaStore.AUTHORITY);
        // A full gallery makes openFile throw, so saving fails; the rows end up empty, so no
        // inserted row is left behind.
        gallery.full = true;
        main.findViewById(R.id.take_photo_button).performClick();
        await(() -> snackbar().findViewById(R.id.content) != null);
        assertEquals(main.getString(R.string.picture_saving_error), ((TextView) snackbar().findViewById(R.id.content)).getText().toString());
        assertTrue(gallery.rows.isEmpty());
        assertEquals(main.getColor(R.color.red), ((ColorDrawable) snackbar().getBackground()).getColor());
        // Dismisses this error before the next one is shown.
        snackbar().findViewById(R.id.action).performClick();

        // Pausing releases the camera, so taking a picture without one must report the picture
        // error rather than the saving error.
        controller.pause();
        main.takePicture();
        await(() -> snackbar().findViewById(R.id.content) != null);
        assertEquals(main.getString(R.string.picture_taken_error), ((TextView) snackbar().findViewById(R.id.content)).getText().toString());
        assertEquals(main.getColor(R.color.red), ((ColorDrawable) snackbar().getBackground()).getColor());
        assertFalse(main.progressLoader.progressDialog.isShowing());
    }

    @Test
    public void galleryOpensImageViewerAndInfoShowsPopup() {
        // The info popup shows on a first run, so it is dismissed before the buttons are pressed.
        main.infoPopup.popupWindow.dismiss();
        main.findViewById(R.id.gallery_button).performClick();
        // The gallery button starts a viewer on the external images collection.
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, viewer.getData());
        main.findViewById(R.id.info_button).performClick();
        Device.idle();
        assertTrue(main.infoPopup.popupWindow.isShowing());
        assertEquals(main.getString(R.string.app_usage_info), main.infoPopup.messageView.getText().toString());
        main.infoPopup.popupWindow.getContentView().findViewById(R.id.ok_button).performClick();
        assertFalse(main.infoPopup.popupWindow.isShowing());
    }

    @Test
    public void pauseReleasesCameraResumeRestartsItWhileControlsShow() throws Exception {
        Camera first = main.cameraHolder.getCamera();
        controller.pause();
        // Pausing releases the camera that was open and leaves the holder without one.
        assertTrue(shadowOf(first).isReleased());
        assertNull(main.cameraHolder.getCamera());
        controller.resume();
        assertTrue(shadowOf(main.cameraHolder.getCamera()).isPreviewing());
        // Resuming opens a new camera that previews at a width of 640.
        assertEquals(640, main.cameraHolder.getCamera().getParameters().getPreviewSize().width);

        controller.pause();
        // With the controls hidden, as after a photo, resuming must not open a camera.
        main.controlsLayout.setVisibility(View.GONE);
        controller.resume();
        assertNull(main.cameraHolder.getCamera());
        // The surface comes back with no camera open: the preview waits without one.
        main.cameraPreview.surfaceCreated(main.cameraPreview.getSurfaceView().getHolder());

        // A later launch no longer shows the usage info.
        MainActivity_ again = Device.launchMain().get();
        // The first launch has already cleared the first-run flag, so the second launch in this
        // process shows no info popup.
        assertFalse(again.infoPopup.popupWindow.isShowing());
    }
}
