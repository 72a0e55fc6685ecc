/*
 * Checks the HSL colour picker view inflated from the app's colour selection layout: thumb angles,
 * drawn colours and touch handling. The layout is measured within 1000 px and laid out, and the
 * picker is set to a green before each test. Drawing into a bitmap gives pixels that are read at
 * points on each slider's arc, from its centre, radius and an angle. Touches are sent straight to
 * the view, and a listener records start, change and stop events with the colour as hex.
 */
package com.madrapps.pikolo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import app.color.listener.IndexListener;
import app.ui.colorwheel.slider.ArcSlider;

import com.cytato.painteroftheworld.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HSLColorPickerTest {

    // Hue 120, saturation 0.5, lightness 0.25, and the same with hue 240.
    private static final int GREEN = 0xFF206020;
    /**
     * Hue 240 with the same saturation and lightness.
     */
    private static final int BLUE = 0xFF202060;

    private HSLColorPicker picker;

    @Before
    public void inflate() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.layout_color_selection, null);
        // Measuring up to 1000 px lets the view take its own size, checked below as 280.
        int spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
        root.measure(spec, spec);
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        picker = root.findViewById(R.id.color_picker);
        picker.setColor(GREEN);
    }

    private Bitmap draw() {
        Bitmap bitmap = Bitmap.createBitmap(picker.getWidth(), picker.getHeight(), Bitmap.Config.ARGB_8888);
        picker.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Reads the pixel on a slider's arc at the given angle; screen y grows downward, so angles run
     * clockwise.
     */
    private static int pixelOnArc(Bitmap bitmap, ArcSlider slider, double degrees) {
        double radians = Math.toRadians(degrees);
        return bitmap.getPixel((int) Math.round(slider.metrics.centerX + slider.arcRadius * Math.cos(radians)),
                (int) Math.round(slider.metrics.centerY + slider.arcRadius * Math.sin(radians)));
    }

    /**
     * Compares blue, green and red one byte at a time within 3 each, leaving alpha out.
     */
    private static void assertColor(int expected, int actual) {
        for (int shift = 0; shift <= 16; shift += 8) {
            assertEquals(expected >> shift & 0xFF, actual >> shift & 0xFF, 3);
        }
    }

    /**
     * The return value is whether the picker handled the event.
     */
    private boolean touch(int action, float x, float y) {
        return picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void setColorPlacesThumbsOnDrawnRingAndArcs() {
        assertEquals(280, picker.getWidth());
        assertEquals(120, picker.hue.angle, 0.01);
        assertEquals(180, picker.saturation.angle, 0.01);
        // A lightness of 0.25 on an arc that starts at 280 degrees and spans 160 gives 320, within
        // half a degree.
        assertEquals(280 + 0.25 * 160, picker.lightness.angle, 0.5);

        Bitmap bitmap = draw();
        for (ArcSlider slider : picker.sliders) {
            // Each slider's thumb is drawn at its angle in the picker's current colour.
            assertColor(GREEN, pixelOnArc(bitmap, slider, slider.angle));
        }
        // Hue ring: magenta near 300. Saturation starts gray; lightness runs from black to white.
        int magenta = pixelOnArc(bitmap, picker.hue, 300);
        assertTrue(Color.red(magenta) > 200 && Color.blue(magenta) > 200 && Color.green(magenta) < 50);
        // At lightness 0.25 the gray channel is 0.25 * 255, about 64, which is 0x40.
        assertColor(0xFF404040, pixelOnArc(bitmap, picker.saturation, 101));
        assertTrue(Color.green(pixelOnArc(bitmap, picker.lightness, 283)) < 20);
        assertTrue(Color.red(pixelOnArc(bitmap, picker.lightness, 77)) > 235);
        // Away from the arcs stays clear.
        assertEquals(0, bitmap.getPixel(140, 140));
    }

    @Test
    public void dragOnHueThumbChangesReportedColor() {
        List<String> events = new ArrayList<>();
        picker.setColorSelectionListener(new IndexListener() {
            public void onColorChanged(int color) { events.add("change " + Integer.toHexString(color)); }
            public void onStartTrackingTouch(int color) { events.add("start " + Integer.toHexString(color)); }
            public void onStopTrackingTouch(int color) { events.add("stop " + Integer.toHexString(color)); }
        });
        // Drawn once so the thumb positions and arc metrics read below are set.
        draw();
        float cx = picker.color.centerX;
        float cy = picker.color.centerY;
        float r = picker.hue.arcRadius;

        // Off the thumbs: the center, and the ring away from its thumb.
        assertFalse(touch(MotionEvent.ACTION_DOWN, cx, cy));
        // A point on the hue ring but at angle 0, away from its thumb at 120.
        assertFalse(touch(MotionEvent.ACTION_DOWN, cx + r, cy));
        assertTrue(events.isEmpty());

        // A DOWN on the hue thumb is taken, and the drag goes to the ring at 240 degrees.
        assertTrue(touch(MotionEvent.ACTION_DOWN, picker.hue.thumbX, picker.hue.thumbY));
        double radians = Math.toRadians(240);
        assertTrue(touch(MotionEvent.ACTION_MOVE, cx + r * (float) Math.cos(radians), cy + r * (float) Math.sin(radians)));
        touch(MotionEvent.ACTION_UP, 0, 0);

        // The start reports the old green, and the last change and the stop both report the blue
        // at hue 240.
        assertEquals("start ff206020", events.get(0));
        assertEquals("change ff202060", events.get(events.size() - 2));
        assertEquals("stop ff202060", events.get(events.size() - 1));
        assertEquals(240, picker.hue.angle, 0.01);
        assertColor(BLUE, pixelOnArc(draw(), picker.hue, 240));

        // A parent taking the gesture cancels the drag: stop is told and later moves go by.
        assertTrue(touch(MotionEvent.ACTION_DOWN, picker.hue.thumbX, picker.hue.thumbY));
        // CANCEL returns false yet still reports stop with the current colour.
        assertFalse(touch(MotionEvent.ACTION_CANCEL, 0, 0));
        assertEquals("stop ff202060", events.get(events.size() - 1));
        // After the cancel, a move is not handled.
        assertFalse(touch(MotionEvent.ACTION_MOVE, cx, cy + r));
    }
}
