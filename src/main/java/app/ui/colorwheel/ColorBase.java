package app.ui.colorwheel;

/**
 * A color the sliders edit, around a center that the view sets when its size changes.
 *
 * @param x center on the X coordinate
 * @param y center on the Y coordinate
 * @param color the components, in the order the subclass reads them
 * @param density screen density, used to scale pixel sizes to degrees
 */
public abstract class ColorBase {
    /**
     * Not final: the view resets the center on every size change.
     */
    public float centerX;
    public float centerY;
    public final float[] values;
    public final float density;

    public ColorBase(float x, float y, float[] color, float density) {
        this.centerX = x;
        this.centerY = y;
        // The array is kept as given, so whoever holds it and the sliders share one color.
        this.values = color;
        this.density = density;
    }

    /** The color as an ARGB int. */
    public abstract int toColor();

    /** The hue in degrees. */
    public abstract float getHue();
}
