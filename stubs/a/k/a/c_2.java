/*
 * Stand-in for AndroidX's DialogFragment (not served here), under the shrunk names the code uses:
 * i0 dismissed, j0 shown by me, d0 cancelable, g0 the dialog, f(Bundle) creates the dialog.
 */
package a.k.a;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class c_2 extends Fragment {
    public boolean i0;
    public boolean j0;
    public boolean d0 = true;
    public Dialog g0;

    public Dialog f(Bundle savedInstanceState) {
        return null;
    }

    /** Called when the manager adds the fragment: creates the dialog and shows it until dismissed. */
    public void attach(final j manager) {
        g0 = f(null);
        if (g0 != null) {
            g0.setCancelable(d0);
            g0.setOnDismissListener(dialog -> {
                i0 = true;
                manager.fragments.remove(this);
            });
            g0.show();
        }
    }
}
