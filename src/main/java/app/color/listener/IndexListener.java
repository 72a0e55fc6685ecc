package app.color.listener;

/** Listener that receives an index. */
public interface IndexListener {
    /**
     * @param index the new index
     */
    void onIndexChanged(int index);

    /**
     * @param index the index when tracking starts
     */
    void onStartTrackingTouch(int index);

    /**
     * @param index the index when tracking stops
     */
    void onStopTrackingTouch(int index);
}
