/*
 * Opens the first camera, configures it for the current display, starts its preview into a
 * SurfaceView and adjusts zoom later. start drives the flow: openCamera fills the camera field,
 * setContext picks preview and picture sizes, an fps range, rotation and focus mode and applies
 * them, and startPreview attaches the surface and a preview callback taken from the context. stop
 * releases the camera and nulls the field, so the next start opens and configures it again.
 */
package app.camera;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.google.android.gms.common.images.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CameraSourceManager {
  public Context context;
  public Camera camera;

  /**
   * Stores the context and configures the camera only when one is already open; without a camera
   * the context is just kept for startPreview.
   */
  public void setContext(final Context context) {
    this.context = context;
    if (camera != null) {
      List<SizePair> previewSizePairs = new ArrayList<>();
      final List<Camera.Size> previewSizes = camera.getParameters().getSupportedPreviewSizes();
      final List<Camera.Size> pictureSizes = camera.getParameters().getSupportedPictureSizes();
      // Preview sizes wider than the display's long-to-short ratio are skipped, and each kept one
      // is paired with every picture size of near-equal ratio. Example: on a 1080x2340 display the
      // limit is about 2.17, so 1920x1080 (1.78) stays and pairs with a 4000x2250 picture size.
      for (Camera.Size previewSize : previewSizes) {
        final float previewAspectRatio = (float) previewSize.width / previewSize.height;
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (previewAspectRatio > (float) metrics.heightPixels / metrics.widthPixels) {
          continue;
        }
        for (Camera.Size pictureSize : pictureSizes) {
          final float epsilon = 0.01f;
          if (Math.abs(previewAspectRatio - (float) pictureSize.width / pictureSize.height) < epsilon
          ) {
            previewSizePairs.add(new SizePair(previewSize, pictureSize));
          }
        }
      }
      // With no ratio match, each preview size is used alone with a null picture size, and the
      // picture size setting is then left unchanged.
      if (previewSizePairs.size() == 0) {
        Log.w(
          "CameraSourceManager",
          "No preview sizes have a corresponding same-aspect-ratio picture size"
        );
        for (Camera.Size previewSize : previewSizes) {
          previewSizePairs.add(new SizePair(previewSize, null));
        }
      }
      // The first pair starts the pick; a later pair replaces it only if its preview size, and its
      // picture size when present, are at least as large in both dimensions.
      SizePair selectedPair = null;
      for (SizePair sizePair : previewSizePairs) {
        Size previewSize = sizePair.previewSize;
        Size pictureSize = sizePair.pictureSize;
        if (selectedPair == null ||
            (previewSize.getWidth() >= selectedPair.previewSize.getWidth() &&
             previewSize.getHeight() >= selectedPair.previewSize.getHeight() &&
             (pictureSize == null ||
              (pictureSize.getWidth() >= selectedPair.pictureSize.getWidth() &&
               pictureSize.getHeight() >= selectedPair.pictureSize.getHeight())))
        ) {
          selectedPair = sizePair;
        }
      }
      // Reached only when the camera reports no preview sizes at all.
      if (selectedPair == null) {
        throw new RuntimeException("Could not find suitable preview size.");
      }
      final Size pictureSize = selectedPair.pictureSize;
      final Size previewSize = selectedPair.previewSize;
      int[] selectedFpsRange = null;
      int minDiff = Integer.MAX_VALUE;
      // Picks the range whose two ends are closest in total to 30 fps, keeping the earlier range
      // on ties. Example: [15000, 30000] scores 15000 and [30000, 30000] scores 0, so the latter
      // wins.
      for (int[] range : camera.getParameters().getSupportedPreviewFpsRange()) {
        // target preview frame rate, scaled by 1000 like the supported ranges
        final int previewFps = 30000;
        final int minFpsDiff = Math.abs(previewFps - range[0]);
        final int maxFpsDiff = Math.abs(previewFps - range[1]);
        final int diff = minFpsDiff + maxFpsDiff;
        if (diff < minDiff) {
          minDiff = diff;
          selectedFpsRange = range;
        }
      }
      if (selectedFpsRange == null) {
        throw new RuntimeException("Could not find suitable preview frames per second range.");
      }
      final Camera.Parameters cameraParameters = camera.getParameters();
      if (pictureSize != null) {
        cameraParameters.setPictureSize(pictureSize.getWidth(), pictureSize.getHeight());
      }
      cameraParameters.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());
      cameraParameters.setPreviewFpsRange(selectedFpsRange[0], selectedFpsRange[1]);
      cameraParameters.setPreviewFormat(ImageFormat.NV21);
      final int rotation = Objects
        .requireNonNull((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
        .getDefaultDisplay()
        .getRotation();
      int degrees = 0;
      switch (rotation) {
        case Surface.ROTATION_90:
          degrees = 90;
          break;
        case Surface.ROTATION_180:
          degrees = 180;
          break;
        case Surface.ROTATION_270:
          degrees = 270;
          break;
      }
      int rotationDegrees = 0;
      final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
      final int cameraId = 0;
      Camera.getCameraInfo(cameraId, cameraInfo);
      // Front cameras add the display rotation and then mirror the result, while back cameras
      // subtract it. Example: a back sensor at 90 with the display at 0 gives 90; a front sensor
      // at 270 with the display at 0 gives 270, mirrored to 90.
      if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
        rotationDegrees = (cameraInfo.orientation + degrees) % 360;
        rotationDegrees = (360 - rotationDegrees) % 360;
      } else {
        rotationDegrees = (cameraInfo.orientation - degrees + 360) % 360;
      }
      camera.setDisplayOrientation(rotationDegrees);
      cameraParameters.setRotation(rotationDegrees);
      // Continuous-video focus is set only when the camera lists it; otherwise the current focus
      // mode is kept.
      if (cameraParameters.getSupportedFocusModes() != null &&
          cameraParameters
            .getSupportedFocusModes()
            .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)
      ) {
        cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
      } else {
        Log.i(
          "CameraSourceManager",
          "Camera focus mode: continuous-video is not supported on this device."
        );
      }
      // On a camera error the camera is released and the field is replaced by a camera from
      // Camera.open().
      camera.setErrorCallback(((error, failedCamera) -> {
        this.camera.release();
        this.camera = Camera.open();
        Log.e("CameraSourceManager", "Camera died");
      }));
      camera.setParameters(cameraParameters);
    }
  }

  /**
   * Uses the context as preview callback if it implements Camera.PreviewCallback, else its base
   * context if that does, else null. Any failure, including a camera that is still null, is logged
   * rather than thrown.
   */
  public void startPreview(final SurfaceView preview) {
    try {
      camera.setPreviewCallback(
        (context instanceof Camera.PreviewCallback) ? (Camera.PreviewCallback) context
          : ((context instanceof ContextWrapper) &&
             ((ContextWrapper) context).getBaseContext() instanceof Camera.PreviewCallback)
            ? (Camera.PreviewCallback) ((ContextWrapper) context).getBaseContext()
            : null
      );
      camera.setPreviewDisplay(preview.getHolder());
      camera.startPreview();
    } catch (final Exception e) {
      Log.e("CameraSourceManager", "Problem while starting camera preview", e);
    }
  }

  /**
   * An existing camera is left as is; if opening fails, the field stays null and the error is only
   * logged.
   */
  public void openCamera() {
    if (camera == null) {
      try {
        camera = Camera.open(0);
      } catch (final Exception e) {
        Log.e("CameraSourceManager", "Cannot create camera instance", e);
      }
    }
  }

  public Camera getCamera() {
    return camera;
  }

  /**
   * Stops the preview and releases the camera, so the next start opens and configures it anew.
   */
  public void stop() {
    if (camera != null) {
      camera.stopPreview();
      camera.release();
      camera = null;
    }
  }

  /**
   * Opening comes before setContext because configuration runs only with a camera present; a
   * camera that is already open is neither reopened nor reconfigured.
   */
  public void start(final Context context, final SurfaceView preview) {
    if (camera == null) {
      openCamera();
      setContext(context);
    }
    startPreview(preview);
  }

  /**
   * Moves the zoom index by 3 within 0..getMaxZoom and writes it only into the given parameters.
   * Example: zoom 58 with max 60 becomes 61, clamped to 60.
   */
  public final void stepZoom(final Camera.Parameters parameters, final boolean zoomIn) {
    int zoom = parameters.getZoom();
    if (zoomIn && zoom < parameters.getMaxZoom()) {
      zoom += 3;
      if (zoom > parameters.getMaxZoom()) {
        zoom = parameters.getMaxZoom();
      }
    } else if (!zoomIn && zoom > 0) {
      zoom -= 3;
      if (zoom < 0) {
        zoom = 0;
      }
    }
    parameters.setZoom(zoom);
  }

  /**
   * A level of -1 means a single step; otherwise stepping repeats, so moving from 0 toward 10
   * gives 3, 6, 9, 12. The parameters are applied and the preview restarted even when zoom is
   * unsupported.
   */
  public void setZoomLevel(final boolean zoomIn, final int level) {
    if (camera == null) {
      return;
    }
    final Camera.Parameters parameters = camera.getParameters();
    if (parameters.isZoomSupported()) {
      if (level == -1) {
        stepZoom(parameters, zoomIn);
      } else {
        // Steps in the zoomIn direction until the zoom reaches or passes level, kept within
        // 0..max; a level behind the direction leaves the zoom as it is.
        while (zoomIn ? parameters.getZoom() < Math.min(level, parameters.getMaxZoom())
            : parameters.getZoom() > Math.max(level, 0)) {
          stepZoom(parameters, zoomIn);
        }
      }
    }
    camera.setParameters(parameters);
    camera.startPreview();
  }

  /**
   * Stores the sizes as Size copies; pictureSize stays null when no picture size is given.
   */
  public class SizePair {
    public final Size previewSize;
    public Size pictureSize;

    public SizePair(final Camera.Size previewSize, final Camera.Size pictureSize) {
      this.previewSize = new Size(previewSize.width, previewSize.height);
      if (null != pictureSize) {
        this.pictureSize = new Size(pictureSize.width, pictureSize.height);
      }
    }
  }
}
