/*
 * Builds an 11-stop gradient that sweeps HSL lightness from 0 to 1 while keeping the hue and
 * saturation passed in. prepareStops fills the shared colors array in place and returns it, and
 * getColors returns the same array.
 */
package app.color.gradient.hsl;

import androidx.core.graphics.ColorUtils;

import app.ui.colorwheel.ColorBase;
import app.ui.colorwheel.Paints;
import app.ui.colorwheel.slider.ArcSlider;

public final class LightnessGradient extends ArcSlider {
    public final int channel = 2;
    public final float maxValue = 1f;
    public final int size = 11;
    public final int[] colors = new int[size];
    public final float[] positions = new float[size];

    public LightnessGradient(ColorBase metrics, Paints paints, float x, float y) {
        super(metrics, paints, x, y);
    }

    @Override
    public int[] prepareStops(float[] color) {
        for (int i = 0; i < size; ++i) {
            // Dividing by size - 1 puts the stops at 0.0, 0.1, up to 1.0; for example, i = 5 gives
            // 0.5. The caller's array is changed and is left with lightness 1.0.
            color[getValueIndex()] = i / (float) (size - 1);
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
