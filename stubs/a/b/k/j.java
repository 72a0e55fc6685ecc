/*
 * Stand-in for AndroidX appcompat's AlertDialog (not served here), under the shrunk names the code
 * uses: Builder a_2, whose params a_5 hold a (context), f (title), h (message), i and k (the
 * positive button's text and listener); a() creates the dialog.
 */
package a.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class j extends AlertDialog {

    public j(Context context) {
        super(context);
    }

    public static class a_2 {
        public final Params a_5;

        public a_2(Context context) {
            a_5 = new Params(context);
        }

        public j a() {
            j dialog = new j(a_5.a);
            dialog.setTitle(a_5.f);
            dialog.setMessage(a_5.h);
            if (a_5.i != null) {
                dialog.setButton(BUTTON_POSITIVE, a_5.i, a_5.k);
            }
            return dialog;
        }
    }

    public static class Params {
        public final Context a;
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;

        public Params(Context context) {
            a = context;
        }
    }
}
