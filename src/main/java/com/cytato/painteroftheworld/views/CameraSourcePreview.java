package com.cytato.painteroftheworld.views;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import app.camera.CameraSourceManager;
import app.camera.ImageAnalyzer;
import app.camera.ImageProcessingManager;
import app.camera.SharedCameraSource;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manager for the preview (live camera feed) displayed in the main activity.
 *
 * CameraSourcePreview is a {@link ViewGroup} that renders the camera live feed in a viewable {@link SurfaceView},
 * the feed is managed by {@link CameraSourceManager}.
 */
public class CameraSourcePreview extends ViewGroup implements SurfaceHolder.Callback {

    public final SurfaceView surfaceView;  // Reference to the SurfaceView to render the camera live feed.

    public final ImageProcessingManager previewTransform;          // Receives the scale between the camera preview and the layout.
    public final SharedCameraSource cameraController;             // Reference to the camera controller that will be responsible to setup and start the camera.

    /**
     * The preview starts only once both flags are true; whichever of surfaceCreated or onLayout
     * comes last triggers it.
     */
    public final AtomicBoolean surfaceAvailable = new AtomicBoolean(false);
    public final AtomicBoolean layoutDone = new AtomicBoolean(false);

    public int layoutWidth;
    public int layoutHeight;

    /**
     * Initialize the components required to render the camera live feed in the viewable {@link SurfaceView}.
     *
     * Object references are obtained by Context.
     *
     * @param context the {@link Context} of the view group that uses this {@link CameraSourcePreview}.
     * @param attrs   layout attributes
     */
    public CameraSourcePreview(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.surfaceView = new SurfaceView(context);
        this.surfaceView.getHolder().addCallback(this);
        this.addView(this.surfaceView);
        this.cameraController = SharedCameraSource.getInstance(context);
        this.previewTransform = ImageAnalyzer.getInstance(context);
        // The shared camera source is initialized on every construction of this view.
        this.cameraController.initialize();
        this.cameraController.setContext(context);
    }

    /**
     * Start the preview, if surface is available and layout is done then the camera live feed will be started
     * and the preview scale will be updated.
     */
    public final void startPreviewIfReady() {
        // Both the surface and the first layout pass are needed before startPreview can use the
        // SurfaceView.
        if (this.surfaceAvailable.get() && this.layoutDone.get()) {
            this.cameraController.startPreview(this.surfaceView);
            Camera camera = this.cameraController.camera;
            Camera.Size previewSize;
            if (camera == null) {
                previewSize = null;
            } else {
                previewSize = camera.getParameters().getPreviewSize();
            }
            // With no camera after startPreview the sizes are 0, and the scale is left as it is.
            int previewSizeHeight = previewSize == null ? 0 : previewSize.height;
            int previewSizeWidth = previewSize == null ? 0 : previewSize.width;
            this.previewTransform.scaledWidth = this.layoutWidth;
            this.previewTransform.scaledHeight = this.layoutHeight;
            if (previewSizeHeight != 0 && previewSizeWidth != 0) {
                // Width is divided by the preview height and height by the preview width because
                // the preview is treated as rotated 90 degrees. Example: a 1080x1440 layout with a
                // 640x480 preview gives scaleX 2.25 and scaleY 2.25.
                this.previewTransform.scaleX = (float) this.layoutWidth / previewSizeHeight;
                this.previewTransform.scaleY = (float) this.layoutHeight / previewSizeWidth;
            }
        }
    }

    /**
     * Layout the preview depending on camera parameters.
     *
     * Sets the size of the preview image in the layout accordingly with camera size, only on the first layout pass.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Sizing happens only on the first layout pass; later passes leave children where they
        // are.
        if (!this.layoutDone.get()) {
            // These 320x240 defaults apply when no camera or preview size is available yet.
            int previewWidth = 320;
            int previewHeight = 240;
            if (this.cameraController != null) {
                Camera camera = this.cameraController.camera;
                Camera.Size previewSize;
                if (camera == null) {
                    previewSize = null;
                } else {
                    previewSize = camera.getParameters().getPreviewSize();
                }
                if (previewSize != null) {
                    previewWidth = previewSize.width;
                    previewHeight = previewSize.height;
                }
            }

            int layoutWidth = r - l;
            int layoutHeight = b - t;

            int childWidth = layoutWidth;
            // Fill the width and derive the height from the rotated aspect ratio. Example: width
            // 1080 with preview 640x480 gives height 1080/480*640 = 1440.
            int childHeight = (int) (((float) layoutWidth / (float) previewHeight) * previewWidth);

            // If the derived height overflows the layout, fit the height instead and derive the
            // width. Example: height 1200 gives width 1200/640*480 = 900.
            if (childHeight > layoutHeight) {
                childHeight = layoutHeight;
                childWidth = (int) (((float) layoutHeight / (float) previewWidth) * previewHeight);
            }

            this.layoutWidth = childWidth;
            this.layoutHeight = childHeight;

            for (int i = 0; i < getChildCount(); ++i) {
                getChildAt(i).layout(0, 0, childWidth, childHeight);
            }

            this.layoutDone.set(true);
            this.startPreviewIfReady();
        }
    }

    /**
     * Obtains a reference to the SurfaceView that will render the camera live feed.
     *
     * @return the SurfaceView instance of this CameraSourcePreview.
     */
    public SurfaceView getSurfaceView() {
        return this.surfaceView;
    }

    /**
     * Surface changes are ignored.
     *
     * @param holder the {@link SurfaceHolder} containing the {@link android.view.Surface} to be used.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // intentionally left blank
    }

    /**
     * Marks the surface as available and starts the preview if the layout is already done.
     *
     * @param holder the {@link SurfaceHolder} containing the {@link android.view.Surface} to be created.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.surfaceAvailable.set(true);
        startPreviewIfReady();
    }

    /**
     * Marks the surface as no longer available.
     *
     * @param holder the {@link SurfaceHolder} containing the {@link android.view.Surface} that will be destroyed.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag stops startPreviewIfReady from starting; a running preview is not
        // stopped here.
        this.surfaceAvailable.set(false);
    }

}
