package app.color.listener;

/** Listener that receives an index. */
public interface IndexListener {
    /**
     * @param index the new index
     */
    void onIndexChanged(int index);
}
