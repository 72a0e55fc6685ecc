/*
 * Stand-in for AndroidX appcompat's AppCompatActivity (not served here), under the shrunk name the
 * code uses: a plain Activity with its fragment manager g() and its delegate k().
 */
package a.b.k;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class k extends Activity {
    public final a.k.a.j fragments = new a.k.a.j(this);
    public final Delegate delegate = new Delegate();

    public a.k.a.j g() {
        return fragments;
    }

    public Delegate k() {
        return delegate;
    }

    /** Places content in the window without going through the activity's own setContentView. */
    public class Delegate {
        public void b(int layoutResID) {
            getWindow().setContentView(layoutResID);
        }

        public void b(View view, ViewGroup.LayoutParams params) {
            getWindow().setContentView(view, params);
        }
    }
}
