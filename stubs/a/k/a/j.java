/*
 * Stand-in for AndroidX's FragmentManager (not served here), under the shrunk names the code uses:
 * a() begins a transaction, c() lists the added fragments.
 */
package a.k.a;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class j {
    public final Activity host;
    public final List<Fragment> fragments = new ArrayList<>();

    public j(Activity host) {
        this.host = host;
    }

    public r a() {
        return new r(this);
    }

    public List<Fragment> c() {
        return fragments;
    }
}
