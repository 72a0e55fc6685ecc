/*
 * Stand-in for AndroidX's DialogFragment (not served here): mDismissed, mShownByMe, mCancelable,
 * mDialog, and onCreateDialog(Bundle), which creates the dialog.
 */
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    public boolean mDismissed;
    public boolean mShownByMe;
    public boolean mCancelable = true;
    public Dialog mDialog;

    /**
     * Gives null, so attach() shows nothing; androidx creates a themed Dialog.
     */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return null;
    }

    /** Called when the manager adds the fragment: creates the dialog and shows it until dismissed. */
    public void attach(final FragmentManager manager) {
        mDialog = onCreateDialog(null);
        if (mDialog != null) {
            mDialog.setCancelable(mCancelable);
            mDialog.setOnDismissListener(dialog -> {
                mDismissed = true;
                manager.fragments.remove(this);
            });
            mDialog.show();
        }
    }
}
