/*
 * Stand-in for AndroidX's FragmentManager (not served here): beginTransaction(), and getFragments()
 * lists the added fragments.
 */
package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public final Activity host;
    public final List<Fragment> fragments = new ArrayList<>();

    public FragmentManager(Activity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public List<Fragment> getFragments() {
        // The live list; androidx returns a copy.
        return fragments;
    }
}
