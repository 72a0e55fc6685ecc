package app.color.gradient.fixed;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import app.ui.colorwheel.ColorBase;

/**
 * A color defined in RGB. The values used are Red, Green and Blue, each component is in the range [0.0 .. 255.0]
 *
 * @param x offset on the X coordinate
 * @param y offset on the Y coordinate
 * @param color red, green, blue
 * @param density screen density
 * @param defaults bit 0 replaces x with 0, bit 1 replaces y with 0
 * */
public final class RgbColor extends ColorBase {
    public RgbColor(float x, float y, float color[], float density, int defaults) {
        super((defaults & 1) != 0 ? 0f : x, (defaults & 2) != 0 ? 0f : y, color, density);
    }

    @Override
    public int toColor() {
        // The casts truncate toward zero, so 254.9 becomes 254.
        return Color.rgb((int) values[0], (int) values[1], (int) values[2]);
    }

    /**
     * Converts to HSL with a new array on every call; the hue is in degrees.
     */
    @Override
    public float getHue() {
        float hsl[] = new float[3];
        ColorUtils.RGBToHSL((int) values[0], (int) values[1], (int) values[2], hsl);
        return hsl[0];
    }
}
