package app.color.listener;

/** Listener that receives a color. */
public interface IndexListener {
    /**
     * @param color the new color
     */
    void onColorChanged(int color);

    /**
     * @param color the color when tracking starts
     */
    void onStartTrackingTouch(int color);

    /**
     * @param color the color when tracking stops
     */
    void onStopTrackingTouch(int color);
}
