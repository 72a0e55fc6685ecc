/*
 * Camera screen logic shared by subclasses. A touch is recorded by TouchTask, which the drawing
 * view runs through the handler, and while touchPoint is set every preview frame goes to the frame
 * processor until frameCallback receives a mask, draws it and clears the point. takePicture hides
 * the controls and captures a JPEG; onPictureTaken turns it to portrait, draws the overlay on top,
 * saves it to the media store and reports through a snackbar whose action brings the controls and
 * camera back. The view and helper fields are never assigned here, so they must be set before
 * initViews or any callback runs.
 */
package app.camera2;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.camera.CameraSourceManager;
import app.camera.ImageProcessingManager;
import app.prefs.ActivityComponent;
import app.ui.feedback.AdVisibilityCallback;
import app.ui.feedback.CustomSnackbar;
import app.ui.feedback.ProgressLoader;
import app.ui.popup.ColorPickerPopup;
import app.ui.popup.InfoPopup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.cytato.painteroftheworld.R;
import com.cytato.painteroftheworld.views.CameraSourcePreview;
import com.cytato.painteroftheworld.views.DrawingView;

import java.io.OutputStream;
import java.util.Date;

@SuppressLint("Registered")
public class AppActivityBase extends AppCompatActivity implements Camera.PreviewCallback, Camera.PictureCallback {
    /**
     * View coordinates of the pending selection; while it is non-null each preview frame is
     * analyzed, and frameCallback clears it once a mask arrives.
     */
    public float[] touchPoint = null;

    public CameraSourcePreview cameraPreview;

    public AppCompatImageView colorPaletteButton;

    public AppCompatImageView clearSelectionButton;

    public RelativeLayout controlsLayout;

    public DrawingView drawingView;

    public CameraSourceManager cameraHolder;

    public ImageProcessingManager frameProcessor;

    public ColorPickerPopup colorPickerPopup;

    public ProgressLoader progressLoader;

    public InfoPopup infoPopup;

    public ActivityComponent preferences;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the activity; drawingView receives it together with touchTask.
     */
    public final Handler handler = new Handler();
    /**
     * One Runnable reused for every touch; each handleTouch call overwrites its lastTouch, so it
     * reads the latest event when it runs.
     */
    public final TouchTask touchTask = new TouchTask();
    /**
     * Colour shared by both buttons and the processor; initViews sets it to color_primary and a
     * confirmed pick replaces it.
     */
    public int primaryColor;

    /**
     * A confirmed color is applied to the palette button, the clear button and the frame processor
     * together, so they stay in step.
     */
    public final ColorPickerPopup.ColorConfirmListener colorConfirmListener = new ColorPickerPopup.ColorConfirmListener() {
        @Override
        public void confirmColor(int color) {
            primaryColor = color;
            colorPaletteButton.setColorFilter(primaryColor);
            clearSelectionButton.setColorFilter(primaryColor);
            frameProcessor.color = color;
        }

        // Cancelling leaves the current colour unchanged.
        @Override
        public void cancelChanges() {

        }
    };

    /**
     * Clearing touchPoint before drawing stops onPreviewFrame from sending more frames until a new
     * touch is accepted.
     */
    public final ImageProcessingManager.AnalysisCallback frameCallback = new ImageProcessingManager.AnalysisCallback() {
        @Override
        public void setAnalyzedBitmap(Bitmap mask) {
            touchPoint = null;
            drawingView.setBitmap(mask);
        }
    };

    @Override
    public void onBackPressed()
    {
        // Back is consumed while close() returns true; only false passes it on to the default
        // handling.
        if (!colorPickerPopup.close())
            super.onBackPressed();
    }

    @Override
    public void onPause()
    {
        // The camera is stopped on pause; onResume restarts it only when the controls are visible.
        cameraHolder.stop();
        super.onPause();
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera)
    {
        // Also reached from takePicture when there is no camera; the controls stay hidden until
        // the snackbar action restores them.
        if (data == null || camera == null) {
            progressLoader.dismissSafely();
            showSnackbar(R.string.picture_taken_error, R.color.red);
        } else {

            cameraHolder.stop();
            Bitmap photoBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            Bitmap overlayBitmap = drawingView.getDrawingCache();
            final String savedUri;

            ContentResolver cr = getContentResolver();
            // A landscape decode is turned 90 degrees so the saved image is portrait, e.g.
            // 4000x3000 becomes 3000x4000.
            if (photoBitmap.getHeight() < photoBitmap.getWidth()) {
                Matrix matrix = new Matrix();
                matrix.postRotate(90f);
                photoBitmap = Bitmap.createBitmap(photoBitmap, 0, 0,
                        photoBitmap.getWidth(), photoBitmap.getHeight(), matrix, true);
            }
            // The overlay is stretched to the photo size, e.g. 1080x1920 to 3000x4000, so drawing
            // both at 0,0 lines them up with the overlay on top.
            Bitmap scaledOverlayBitmap = Bitmap.createScaledBitmap(overlayBitmap,
                    photoBitmap.getWidth(), photoBitmap.getHeight(), true);
            Bitmap finalBitmap = Bitmap.createBitmap(photoBitmap.getWidth(), photoBitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(finalBitmap);
            canvas.drawBitmap(photoBitmap, 0, 0, null);
            canvas.drawBitmap(scaledOverlayBitmap, 0, 0, null);
            // The source bitmaps are recycled once drawn; only finalBitmap is kept for saving.
            photoBitmap.recycle();
            overlayBitmap.recycle();
            scaledOverlayBitmap.recycle();

            String name = "IMAGE-"+new Date().toString();

            ContentValues image = new ContentValues();
            image.put(MediaStore.Images.Media.TITLE, name);
            image.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            image.put(MediaStore.Images.Media.DESCRIPTION, "Image from Painter Of The World");
            image.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // DATE_ADDED is stored in seconds, while DATE_TAKEN below is in milliseconds.
            image.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                image.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

            Uri uri = null;
            try
            {
                // The row is inserted before the JPEG (quality 95) is written into it, so a
                // failure deletes the row and leaves uri null.
                uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
                if (uri != null) {
                    if (finalBitmap != null) {
                        OutputStream output = cr.openOutputStream(uri);
                        finalBitmap.compress(Bitmap.CompressFormat.JPEG,95,output);
                        finalBitmap.recycle();
                        output.close();
                        // The new row's id is used to fetch a MINI_KIND thumbnail, which is passed
                        // to AppHelpers.storeThumbnail with that id.
                        long id = ContentUris.parseId(uri);
                        AppHelpers.storeThumbnail(cr, MediaStore.Images.Thumbnails.getThumbnail(cr, id,
                                MediaStore.Images.Thumbnails.MINI_KIND, null), id);
                    } else {
                        cr.delete(uri, null, null);
                        uri = null;
                    }
                }
            }
            catch (Exception e)
            {
                if (uri != null)
                    cr.delete(uri, null, null);
                uri = null;
            }
            // A null uri gives a null string, which TextUtils.isEmpty turns into error = true for
            // onPictureSaved.
            savedUri = uri != null ? uri.toString() : null;
            drawingView.destroyDrawingCache();
            onPictureSaved(TextUtils.isEmpty(savedUri));
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // After a capture the controls are hidden, so the camera stays stopped until the snackbar
        // action starts it.
        if (controlsLayout.getVisibility() == View.VISIBLE)
            cameraHolder.start(this, cameraPreview.getSurfaceView());
    }

    /**
     * Must run after the fields are assigned; the first-run flag shows the usage popup once and
     * then stores false.
     */
    public void initViews()
    {
        primaryColor = ContextCompat.getColor(this, R.color.color_primary);
        colorPaletteButton.setColorFilter(primaryColor);
        clearSelectionButton.setColorFilter(primaryColor);
        frameProcessor.color = ContextCompat.getColor(this, R.color.color_primary);
        if (preferences.getFirstRunPref().get()) {
            infoPopup.showWithText(findViewById(android.R.id.content),
                    R.string.information, R.string.app_usage_info);
            preferences.getFirstRunPref().put(false);
        }
    }

    /**
     * Drops the touch point and the processor's mask so no analysis is pending, then empties the
     * overlay and hides the button.
     */
    public void clearSelection()
    {
        touchPoint = null;
        frameProcessor.mask = null;
        drawingView.clearBitmap();
        clearSelectionButton.setVisibility(View.GONE);
    }

    public void showColorPicker()
    {
        View view = findViewById(android.R.id.content);
        colorPickerPopup.setCallbackAndShow(colorConfirmListener, view, primaryColor);
    }

    /**
     * Hiding the controls also makes TouchTask ignore touches and onResume skip the camera
     * restart; the JPEG arrives in onPictureTaken because this is passed as the third callback.
     */
    public void takePicture()
    {
        progressLoader.show();
        controlsLayout.setVisibility(View.GONE);
        Camera camera = cameraHolder.getCamera();
        if (camera == null)
            onPictureTaken(null, null);
        else
            camera.takePicture(null, null, this);
    }

    /**
     * The event is stored before drawingView receives the handler and task, so the task sees this
     * event whenever it runs.
     */
    public void handleTouch(MotionEvent event)
    {
        touchTask.lastTouch = event;
        drawingView.handleTouch(event, handler, this.touchTask);
    }

    public void showSnackbar(int text, int color)
    {
        ViewGroup contentView = findViewById(android.R.id.content);
        CustomSnackbar snackbar = CustomSnackbar.make(contentView, -2);
        AppCompatTextView content = snackbar.getView().findViewById(R.id.content);
        content.setText(text);

        // Showing the controls and starting the camera here is the way back after a capture, since
        // onResume skips the restart while they are hidden.
        View.OnClickListener followOption = view -> {
            controlsLayout.setVisibility(View.VISIBLE);
            cameraHolder.start(this, cameraPreview.getSurfaceView());
        };
        snackbar.getView().findViewById(R.id.action).setOnClickListener(view ->
                snackbar.performActionAndDismiss(followOption, view));

        // An ad is loaded into the snackbar's ad view, and AdVisibilityCallback receives its
        // listener events along with the snackbar.
        AdView mAdView = snackbar.getView().findViewById(R.id.ad_view);
        mAdView.setAdListener(new AdVisibilityCallback(snackbar, mAdView));

        AdRequest adRequest = new AdRequest(new AdRequest.Builder(), null);
        mAdView.loadAd(adRequest);

        snackbar.getView().setBackgroundColor(ContextCompat.getColor(snackbar.getContext(), color));
        snackbar.show();
    }

    /**
     * The error flag picks the message and background: the saving-error string on red, or the
     * success string on color_primary_dark.
     */
    public void onPictureSaved(boolean error)
    {
        progressLoader.dismissSafely();
        int text, color;
        if (error) {
            text = R.string.picture_saving_error;
            color = R.color.red;
        } else {
            text = R.string.picture_taken;
            color = R.color.color_primary_dark;
        }
        showSnackbar(text, color);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera)
    {
        // Frames go on only while a touch point is set; any exception is logged and caught, so it
        // does not propagate out of the camera callback.
        try {
            if (touchPoint != null && data != null && camera != null &&
                    camera.getParameters() != null) {
                frameProcessor.analyze(frameCallback, data, camera.getParameters().getPreviewSize(),
                        touchPoint);
            }
        } catch (Exception e) {
            Log.e("MainActivity", "Problem while getting preview frame: ", e);
        }
    }

    public void openGallery()
    {
        Intent intent =
                new Intent(Intent.ACTION_VIEW, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivity(intent);
    }

    public void showInfo()
    {
        infoPopup.showWithText(findViewById(android.R.id.content), R.string.information,
                R.string.app_usage_info);
    }

    /**
     * Runs later through the handler. Touches are ignored while the controls are hidden, as during
     * a capture; an accepted touch replaces touchPoint, resets the processor's mask and shows the
     * clear button.
     */
    public class TouchTask implements Runnable {
        public MotionEvent lastTouch = null;

        @Override
        public void run()
        {
            if (lastTouch != null && controlsLayout.getVisibility() == View.VISIBLE) {
                touchPoint = new float[]{lastTouch.getX(), lastTouch.getY()};
                frameProcessor.mask = null;
                clearSelectionButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
