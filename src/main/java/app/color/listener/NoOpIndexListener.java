package app.color.listener;

/** Empty implementation of {@link IndexListener}. */
public class NoOpIndexListener implements IndexListener {
    /**
     * Ignores every index; calling it has no effect.
     */
    @Override
    public void onIndexChanged(int index) {
    }

    @Override
    public void onStartTrackingTouch(int index) {
    }

    @Override
    public void onStopTrackingTouch(int index) {
    }
}
