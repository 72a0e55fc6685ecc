/*
 * Stand-in for AndroidX's FragmentTransaction (not served here), under the shrunk names the code
 * uses: a(container, fragment, tag, 1) adds, a() commits.
 */
package a.k.a;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class r {
    public final j manager;
    public final List<Fragment> added = new ArrayList<>();

    public r(j manager) {
        this.manager = manager;
    }

    public r a(int containerViewId, Fragment fragment, String tag, int op) {
        fragment.tag = tag;
        added.add(fragment);
        return this;
    }

    /** Commits on the host's main thread, as a real commit runs later there. */
    public int a() {
        manager.host.runOnUiThread(() -> {
            for (Fragment fragment : added) {
                manager.fragments.add(fragment);
                if (fragment instanceof c_2) {
                    ((c_2) fragment).attach(manager);
                }
            }
        });
        return 0;
    }
}
