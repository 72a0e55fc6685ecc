/*
 * Builds a 360-stop hue rainbow, one stop per whole degree, for a slider whose maximum is 360.
 * prepareStops overwrites the caller's HSL triple while filling the shared colors array, and
 * getColors then returns that same array.
 */
package app.color.gradient.hsl;

import androidx.core.graphics.ColorUtils;

import app.ui.colorwheel.ColorBase;
import app.ui.colorwheel.Paints;
import app.ui.colorwheel.slider.ArcSlider;

public final class HueGradient extends ArcSlider {
    public final float maxValue = 360f;
    public final int size = 360;
    public final int[] colors = new int[size];
    public final float[] positions = new float[size];

    /**
     * Nothing here assigns this field, so it stays 0, the hue slot of an HSL triple, and
     * prepareStops writes each degree there.
     */
    public int channel;

    public HueGradient(ColorBase metrics, Paints paints, float x, float y) {
        super(metrics, paints, x, y);
    }

    @Override
    public int[] prepareStops(float[] color) {
        // Full saturation, medium lightness
        color[1] = 1f;
        color[2] = 0.5f;
        // Each pass writes degree i into the caller's array. For example, i = 120 with saturation
        // 1 and lightness 0.5 gives pure green. When the loop ends, the array holds 359, 1, 0.5.
        for (int i = 0; i < size; ++i) {
            color[getValueIndex()] = i;
            colors[i] = ColorUtils.HSLToColor(color);
        }
        return colors;
    }

    @Override
    public float[] getPositions() {
        return positions;
    }

    @Override
    public int[] getColors() {
        return colors;
    }

    @Override
    public int getValueIndex() {
        return channel;
    }

    @Override
    public int getStopCount() {
        return size;
    }

    @Override
    public float getMaxValue() {
        return maxValue;
    }
}
