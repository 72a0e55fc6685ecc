/*
 * Stand-in for AndroidX appcompat's AppCompatActivity (not served here): a plain Activity with its
 * fragment manager and its delegate.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    public final FragmentManager fragments = new FragmentManager(this);
    public final Delegate delegate = new Delegate();

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    public Delegate getDelegate() {
        return delegate;
    }

    /** Places content in the window without going through the activity's own setContentView. */
    public class Delegate {
        /**
         * Sets the window content directly; appcompat's delegate first builds its own decor.
         */
        public void setContentView(int layoutResID) {
            getWindow().setContentView(layoutResID);
        }

        public void setContentView(View view, ViewGroup.LayoutParams params) {
            getWindow().setContentView(view, params);
        }
    }
}
