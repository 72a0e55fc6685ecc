/*
 * Wraps a themed progress dialog that, once shown, cannot be canceled and has its content replaced
 * by a loader layout.
 */
package app.ui.feedback;

import android.app.ProgressDialog;
import android.content.Context;

import com.cytato.painteroftheworld.R;

public class ProgressLoader {

    public final ProgressDialog progressDialog;

    public ProgressLoader(Context context) {
        progressDialog = new ProgressDialog(context, R.style.LoaderTheme);
    }

    public void dismissSafely() {
        try {
            // Any exception thrown while checking or dismissing is swallowed.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        } catch (Exception ignored) {}
    }

    public void show() {
        // Showing again while visible does nothing; the content view is set after show().
        if (!progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setCancelable(false);
            progressDialog.setContentView(R.layout.layout_loader);
        }
    }
}
