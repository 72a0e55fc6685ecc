package app.color.gradient.hsl;

import androidx.core.graphics.ColorUtils;

import app.ui.colorwheel.ColorBase;

/**
 * A color defined in HSL. The values used are Hue, Saturation and Lightness. Hue is in degree
 * units and Saturation and Lightness are fractions in the range [0.0 .. 1.0].
 *
 * @param x offset on the X coordinate
 * @param y offset on the Y coordinate
 * @param color hue, saturation, lightness
 * @param density screen density
 * @param defaults bit 0 replaces x with 0, bit 1 replaces y with 0
 * */
public final class HslColor extends ColorBase {
    public HslColor(float x, float y, float color[], float density, int defaults) {
        // Bit 0 zeroes x and bit 1 zeroes y; defaults 3 zeroes both and 0 keeps both.
        super((defaults & 1) != 0 ? 0f : x, (defaults & 2) != 0 ? 0f : y, color, density);
    }

    @Override
    public int toColor() {
        // values must be ordered hue, saturation, lightness for this conversion.
        return ColorUtils.HSLToColor(values);
    }

    @Override
    public float getHue() {
        // Hue is stored directly, so no conversion is needed.
        return values[0];
    }
}
