/*
 * Tests CameraSourceManager's choice of preview size, picture size and fps range, its display and
 * picture rotation, and its zoom stepping on Robolectric's shadow camera, then
 * ImageProcessingManager's colour matching over a band of rows. configure registers camera 0's
 * info, sets the display rotation, opens the camera, overwrites its supported sizes and fps
 * ranges, and then calls setContext, which applies the choices. The tests read the resulting
 * parameters back from the camera.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the camera screen rests on: size, fps and rotation choice, zoom steps, colour matching. */
@RunWith(RobolectricTestRunner.class)
public class CameraRulesTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * One manager per test instance; the rotation test calls stop before it configures a second
     * camera.
     */
    final CameraSourceManager manager = new CameraSourceManager();

    /**
     * Sizes are comma lists of WxH, the camera's parameter text format; picture-size starts at 1x1
     * so that a picture size left unchanged can be seen.
     */
    Camera.Parameters configure(String previews, String pictures, int facing, int orientation, int displayRotation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, info);
        shadowOf(((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).setRotation(displayRotation);
        manager.camera = Camera.open(0);
        Camera.Parameters parameters = manager.camera.getParameters();
        parameters.set("preview-size-values", previews);
        parameters.set("picture-size-values", pictures);
        parameters.set("picture-size", "1x1");
        // Ranges are in thousandths of a frame per second: 15-30, 30-30 and 7-60 fps.
        parameters.set("preview-fps-range-values", "(15000,30000),(30000,30000),(7000,60000)");
        manager.camera.setParameters(parameters);
        manager.setContext(context);
        return manager.camera.getParameters();
    }

    @Test
    public void sizesFollowScreenAndPictureRatioThenListOrderAndFpsNearest30() {
        // The 320x470 screen takes ratios up to 1.47: 16:9 previews are skipped.
        Camera.Parameters chosen = configure("1920x1080,640x480,1280x960,800x600", "1920x1080,4000x3000",
                Camera.CameraInfo.CAMERA_FACING_BACK, 90, Surface.ROTATION_0);
        // The screen's 470/320 gives 1.47, so 1920x1080 (1.78) is skipped; of the three 4:3
        // previews, 1280x960 is taken, along with the 4000x3000 picture that shares its ratio.
        assertEquals(1280, chosen.getPreviewSize().width);
        assertEquals(4000, chosen.getPictureSize().width);
        int[] fps = new int[2];
        chosen.getPreviewFpsRange(fps);
        // The fixed 30-30 fps range wins over 15-30 and 7-60.
        assertEquals("[30000, 30000]", Arrays.toString(fps));

        // No picture size shares a preview's ratio: every preview is a candidate, the picture size stays.
        chosen = configure("1920x1080,640x480", "1000x1000", Camera.CameraInfo.CAMERA_FACING_BACK, 90, Surface.ROTATION_0);
        // With the square 1000x1000 picture matching no preview, 1920x1080 is taken despite its
        // ratio, and the picture width stays at the 1 set in configure.
        assertEquals(1920, chosen.getPreviewSize().width);
        assertEquals(1, chosen.getPictureSize().width);
    }

    @Test
    public void rotationTurnsBackCameraWithDisplayAndMirrorsFront() {
        configure("640x480", "640x480", Camera.CameraInfo.CAMERA_FACING_BACK, 90, Surface.ROTATION_270);
        // Back camera: (90 - 270 + 360) % 360 = 180 for both the display orientation and the
        // picture rotation.
        assertEquals(180, shadowOf(manager.camera).getDisplayOrientation());
        assertEquals(180, manager.camera.getParameters().getInt("rotation"));
        // Releases camera 0 so that configure can open it again.
        manager.stop();
        configure("640x480", "640x480", Camera.CameraInfo.CAMERA_FACING_FRONT, 270, Surface.ROTATION_180);
        // Front camera: (270 + 180) % 360 = 90, mirrored as (360 - 90) % 360 = 270.
        assertEquals(270, shadowOf(manager.camera).getDisplayOrientation());
    }

    @Test
    public void zoomStepsByThreeWithinZeroAndMax() throws InterruptedException {
        Camera.Parameters parameters = configure("640x480", "640x480", Camera.CameraInfo.CAMERA_FACING_BACK, 90, Surface.ROTATION_0);
        // Max 30: 28 plus a step of 3 is clamped to 30 and stays there; 2 minus 3 is clamped to 0.
        parameters.set("max-zoom", 30);
        parameters.setZoom(28);
        manager.stepZoom(parameters, true);
        assertEquals(30, parameters.getZoom());
        manager.stepZoom(parameters, true);
        assertEquals(30, parameters.getZoom());
        parameters.setZoom(2);
        manager.stepZoom(parameters, false);
        assertEquals(0, parameters.getZoom());

        // Without zoom support a level is not applied; with it, the level is reached step by step.
        parameters.set("zoom-supported", "false");
        manager.camera.setParameters(parameters);
        // With zoom unsupported the level stays 0; once it is supported, 9 is reached through 3, 6
        // and 9 while the preview keeps running.
        manager.setZoomLevel(true, 9);
        assertEquals(0, manager.camera.getParameters().getZoom());
        parameters.set("zoom-supported", "true");
        manager.camera.setParameters(parameters);
        manager.setZoomLevel(true, 9);
        assertEquals(9, manager.camera.getParameters().getZoom());
        assertTrue(shadowOf(manager.camera).isPreviewing());
        // A level between steps, beyond max or behind the direction ends at the first step reaching it.
        Thread between = new Thread(() -> manager.setZoomLevel(true, 10));
        between.setDaemon(true);
        between.start();
        between.join(5000);
        // 10 lies between the steps 9 and 12, so zooming stops at 12; 40 is beyond max, so it
        // stops at 30; 31 with zoom out leaves 30.
        assertEquals(12, manager.camera.getParameters().getZoom());
        manager.setZoomLevel(true, 40);
        assertEquals(30, manager.camera.getParameters().getZoom());
        manager.setZoomLevel(false, 31);
        assertEquals(30, manager.camera.getParameters().getZoom());
    }

    @Test
    public void bandMatchesEveryThirdPixelWithinToleranceAndCountsDownOnBadFrame() {
        ImageProcessingManager processor = new ImageProcessingManager();
        // 12*12*3/2 is a 144-byte luma plane followed by a 72-byte chroma plane; luma is set to
        // 100 and chroma to 128.
        byte[] frame = new byte[12 * 12 * 3 / 2];
        Arrays.fill(frame, 0, 144, (byte) 100);
        Arrays.fill(frame, 144, frame.length, (byte) 128);
        // The threshold 1950.75 lies between 44² = 1936 and 45² = 2025, so a luma of 144 against a
        // target of 100 matches and 145 does not.
        frame[4 * 12 + 4] = (byte) 144; // squared distance 1936: a match
        frame[4 * 12 + 7] = (byte) 145; // 2025: none
        // Matches are stored as pairs of floats; a pair left at 0,0 counts as no match.
        float[] matches = new float[144 * 2];
        CountDownLatch latch = new CountDownLatch(2);
        processor.analyzeRows(matches, frame, 12, 12, 12, 0, 144, new int[]{100, 0, 0}, latch, 1950.75f);
        StringBuilder found = new StringBuilder();
        for (int i = 0; i < matches.length; i += 2) {
            if (matches[i] != 0 || matches[i + 1] != 0) {
                found.append((int) matches[i]).append(',').append((int) matches[i + 1]).append(' ');
            }
        }
        // Rows 1, 4, 7, 10 and columns 1, 4, 7, 10, stored turned as (height - row, column).
        assertEquals("11,1 11,4 11,7 11,10 8,1 8,4 8,10 5,1 5,4 5,7 5,10 2,1 2,4 2,7 2,10 ", found.toString());
        // Each call counts the latch down once: from 2 to 1 here, and to 0 after the call below.
        assertEquals(1, latch.getCount());

        float[] none = new float[144 * 2];
        // A frame cut to its luma plane alone yields no matches at all, yet it still counts the
        // latch down.
        processor.analyzeRows(none, Arrays.copyOf(frame, 144), 12, 12, 12, 0, 144, new int[]{100, 0, 0}, latch, 1950.75f);
        assertEquals(0, latch.getCount());
        for (float match : none) {
            assertEquals(0f, match, 0f);
        }
    }
}
