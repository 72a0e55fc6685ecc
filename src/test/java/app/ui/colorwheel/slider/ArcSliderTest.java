/*
 * Tests ArcSlider geometry and drawing through SaturationGradient and HueGradient on one HslColor
 * centered at 100,100: the angle of a touch point, snapping in the gap between an arc's ends, the
 * mapping from angle to value, the thumb's stroke colour, and the checks for null arguments.
 * Angles are in degrees, running clockwise from +X because screen y grows downward.
 */
package app.ui.colorwheel.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;

import app.color.gradient.hsl.HslColor;
import app.color.gradient.hsl.HueGradient;
import app.color.gradient.hsl.SaturationGradient;
import app.ui.colorwheel.Paints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArcSliderTest {

    /**
     * Fully saturated red at half lightness; the saturation sliders edit values[1].
     */
    private final HslColor color = new HslColor(100f, 100f, new float[]{0f, 1f, 0.5f}, 1f, 0);
    private final Paints paints = new Paints();

    private ArcSlider arc(float sweep, float start) {
        return new SaturationGradient(color, paints, sweep, start);
    }

    /** Touches the point at the given angle, 50 from the center, and gives the slider's angle. */
    private static double touchAt(ArcSlider slider, double degrees) {
        double radians = Math.toRadians(degrees);
        // Adding sin to y on a screen whose y points down makes the angle run clockwise.
        slider.updateAngleFromPoint((float) (100 + 50 * Math.cos(radians)), (float) (100 + 50 * Math.sin(radians)));
        return slider.angle;
    }

    @Test
    public void angleFromTouchPointRunsClockwiseFromPlusX() {
        ArcSlider ring = new HueGradient(color, paints, 360f, 0f);
        // Every direction, including 0 and 315, comes back as the same angle, so angles stay in
        // the range 0 to 360.
        assertEquals(0, touchAt(ring, 0), 1e-3);
        assertEquals(45, touchAt(ring, 45), 1e-3);
        assertEquals(90, touchAt(ring, 90), 1e-3);
        assertEquals(180, touchAt(ring, 180), 1e-3);
        assertEquals(270, touchAt(ring, 270), 1e-3);
        assertEquals(315, touchAt(ring, 315), 1e-3);
    }

    @Test
    public void touchInGapSnapsToNearerEnd() {
        // End 45, gap middle 90.
        ArcSlider plain = arc(270f, 135f);
        assertEquals(45, touchAt(plain, 60), 0);
        assertEquals(135, touchAt(plain, 120), 0);
        assertEquals(200, touchAt(plain, 200), 1e-3);
        // End 330, gap middle 15: the end side wraps through 0.
        ArcSlider endWraps = arc(270f, 60f);
        assertEquals(330, touchAt(endWraps, 350), 0);
        assertEquals(330, touchAt(endWraps, 10), 0);
        assertEquals(60, touchAt(endWraps, 40), 0);
        // End 290, gap middle 325: the start side wraps through 0.
        ArcSlider startWraps = arc(270f, 20f);
        assertEquals(290, touchAt(startWraps, 300), 0);
        assertEquals(20, touchAt(startWraps, 340), 0);
        assertEquals(20, touchAt(startWraps, 10), 0);
    }

    @Test
    public void valueFollowsAngleAlongTheArc() {
        ArcSlider slider = arc(270f, 135f);
        // The value is (angle - start) / sweep: (270 - 135) / 270 = 0.5, and the end angle 45
        // counts as 405, giving 1.
        slider.updateValueFromAngle(135);
        assertEquals(0f, color.values[1], 1e-6);
        slider.updateValueFromAngle(270);
        assertEquals(0.5f, color.values[1], 1e-6);
        slider.updateValueFromAngle(45);
        assertEquals(1f, color.values[1], 1e-6);
        slider.setAngleFromValue(1f);
        // The reverse mapping gives 405, not 45, so angles past 360 are kept unwrapped along the
        // arc.
        assertEquals(405, slider.angle, 1e-3);
    }

    /** Draws the slider's thumb for the color and gives the thumb stroke's color. */
    private int strokeFor(float[] hsl, int thumbColor) {
        // Copies into the shared colour before the slider is built, so drawing reads these values.
        System.arraycopy(hsl, 0, color.values, 0, 3);
        ArcSlider slider = arc(270f, 135f);
        slider.arcRadius = 50;
        slider.strokeWidth = 4;
        slider.thumbRadius = 8;
        slider.thumbStrokeWidth = 2;
        slider.thumbColor = thumbColor;
        slider.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        // draw sets the indicator paint's colour, so reading it afterwards gives the stroke colour
        // that was used.
        return paints.indicatorPaint.getColor();
    }

    @Test
    public void thumbStrokeLightnessContrastsWithColor() {
        // A thumb colour of 0 makes the stroke contrast with the colour: black on white and white
        // on black.
        assertEquals(Color.BLACK, strokeFor(new float[]{0f, 0f, 1f}, 0));
        assertEquals(Color.WHITE, strokeFor(new float[]{0f, 0f, 0f}, 0));
        // Blue contrasts 8.6 with white and 2.4 with black: a light stroke of the same hue.
        float[] stroke = new float[3];
        // Read back as HSL: the hue stays at 240 and the lightness rises to 0.8.
        ColorUtils.colorToHSL(strokeFor(new float[]{240f, 1f, 0.5f}, 0), stroke);
        assertEquals(240f, stroke[0], 1f);
        assertEquals(0.8f, stroke[2], 0.01f);
        // A nonzero thumb colour is used as it is.
        assertEquals(Color.RED, strokeFor(new float[]{240f, 1f, 0.5f}, Color.RED));
    }

    @Test
    public void nullArgumentsThrow() {
        ArcSlider slider = arc(270f, 135f);
        // Each null argument is rejected with IllegalArgumentException, including either Paint
        // passed to Paints, whatever the int argument.
        assertThrows(IllegalArgumentException.class, () -> slider.draw(null));
        assertThrows(IllegalArgumentException.class, () -> slider.onTouchEvent(null));
        assertThrows(IllegalArgumentException.class, () -> new HueGradient(null, paints, 360f, 0f));
        assertThrows(IllegalArgumentException.class, () -> new HueGradient(color, null, 360f, 0f));
        assertThrows(IllegalArgumentException.class, () -> new Paints(null, new Paint(), 0));
        assertThrows(IllegalArgumentException.class, () -> new Paints(new Paint(), null, 1));
    }
}
