package app.color.listener;

/** Empty implementation of {@link IndexListener}. */
public class NoOpIndexListener implements IndexListener {
    /**
     * Ignores every color; calling it has no effect.
     */
    @Override
    public void onColorChanged(int color) {
    }

    @Override
    public void onStartTrackingTouch(int color) {
    }

    @Override
    public void onStopTrackingTouch(int color) {
    }
}
