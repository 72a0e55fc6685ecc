/*
 * Checks that the fixed red, green and blue gradients each drag their channel from 0 to 255 and
 * report the combined colour, and that HslColor and RgbColor convert to the expected ARGB colour
 * and hue. The three sliders share one RgbColor, so their changes add up: red, then yellow, then
 * white.
 */
package app.color.gradient.fixed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import app.color.gradient.hsl.HslColor;
import app.color.listener.NoOpIndexListener;
import app.ui.colorwheel.Paints;
import app.ui.colorwheel.slider.ArcSlider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RgbColorTest {

    private int reported;

    @Test
    public void rgbSlidersDragEachChannelToFull() {
        // The center at 100,100 is the middle of the 200x200 canvas, and a density of 1 keeps
        // sizes in pixels.
        RgbColor color = new RgbColor(100f, 100f, new float[]{0f, 0f, 0f}, 1f, 0);
        Paints paints = new Paints();
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        // Every arc starts at 135 and sweeps 270, so it ends at 405, that is 45, leaving a gap
        // from 45 to 135.
        ArcSlider[] sliders = {
                new RedGradient(color, paints, 270f, 135f),
                new GreenGradient(color, paints, 270f, 135f),
                new BlueGradient(color, paints, 270f, 135f)};
        int[] expected = {0xFFFF0000, 0xFFFFFF00, 0xFFFFFFFF};
        for (int i = 0; i < 3; i++) {
            ArcSlider slider = sliders[i];
            slider.arcRadius = 50;
            slider.thumbRadius = 8;
            slider.listener = new NoOpIndexListener() {
                @Override
                public void onColorChanged(int argb) {
                    reported = argb;
                }
            };
            // Puts the thumb at the arc's start; draw then places thumbX and thumbY, so the down
            // event lands on the thumb.
            slider.setAngleFromValue(0f);
            slider.draw(canvas);
            assertTrue(slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, slider.thumbX, slider.thumbY, 0)));
            // A move into the gap past the end (angle 60) snaps to the end: full channel.
            slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 125f, 143.3f, 0));
            slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0));
            // Slider i edits channel i, in the order red, green, blue.
            assertEquals(255f, color.values[i], 1e-3);
            assertEquals(expected[i], reported);
        }
    }

    @Test
    public void hslAndRgbConversionsGiveCorrectColors() {
        // L 0.4 and S 0.5 give a max of 0.6 (153) and a min of 0.2 (51); hue 210 puts blue at the
        // max, red at the min and green at 102, giving #336699.
        assertEquals(0xFF336699, new HslColor(0f, 0f, new float[]{210f, 0.5f, 0.4f}, 1f, 3).toColor());
        // Hue 360, the end of the hue ring, is red again.
        assertEquals(0xFFFF0000, new HslColor(0f, 0f, new float[]{360f, 1f, 0.5f}, 1f, 3).toColor());
        // The reverse conversion of 51, 102, 153 gives back a hue within half a degree of 210.
        assertEquals(210f, new RgbColor(0f, 0f, new float[]{51f, 102f, 153f}, 1f, 3).getHue(), 0.5);
    }
}
