/*
 * A progress loader whose show and dismiss are handed to AndroidAnnotations' UI thread executor,
 * so callers on any thread reach the dialog on the UI thread.
 */
package app.ui.feedback;

import android.content.Context;

import org.androidannotations.api.UiThreadExecutor;

public final class ViewBinder extends ProgressLoader {

    public Context context;

    public ViewBinder(Context context) {
        super(context);
        this.context = context;
    }

    // Runs on the UI thread
    @Override
    public void dismissSafely() {
        // Empty id and zero delay.
        UiThreadExecutor.runTask("", () -> super.dismissSafely(), 0L);
    }

    // Runs on the UI thread
    @Override
    public void show() {
        UiThreadExecutor.runTask("", () -> super.show(), 0L);
    }
}
