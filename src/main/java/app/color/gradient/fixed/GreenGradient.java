/*
 * Supplies a fixed two-stop black-to-green gradient for a slider that reads value index 1 of the
 * color on a 0 to 255 scale. prepareStops fills the shared colors array in place and returns it,
 * so later getColors calls return those same stops.
 */
package app.color.gradient.fixed;

import android.graphics.Color;

import app.ui.colorwheel.ColorBase;
import app.ui.colorwheel.Paints;
import app.ui.colorwheel.slider.ArcSlider;

public final class GreenGradient extends ArcSlider {
    public final int channel = 1;
    public final float maxValue = 255f;
    public final int size = 2;
    public final int[] colors = new int[size];
    public final float[] positions = new float[size];

    public GreenGradient(ColorBase metrics, Paints paints, float x, float y) {
        super(metrics, paints, x, y);
    }

    @Override
    public int[] prepareStops(float[] color) {
        // The incoming color is not read: stop 0 is always black and stop 1 always green, whatever
        // the other channels hold.
        colors[0] = Color.BLACK;
        colors[1] = Color.GREEN;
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
