/*
 * Stand-in for AndroidX appcompat's AlertDialog (not served here), over the platform AlertDialog:
 * its Builder's params P hold the context, title, message and the positive button's text and
 * listener; create() makes the dialog.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertParams P;

        public Builder(Context context) {
            P = new AlertParams(context);
        }

        /**
         * Applies only the title, message and positive button; appcompat's create() applies all
         * params.
         */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P.mContext);
            dialog.setTitle(P.mTitle);
            dialog.setMessage(P.mMessage);
            if (P.mPositiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            return dialog;
        }
    }

    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
