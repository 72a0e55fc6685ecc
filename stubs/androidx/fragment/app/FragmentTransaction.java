/*
 * Stand-in for AndroidX's FragmentTransaction (not served here): doAddOp(container, fragment, tag,
 * op) adds, commit() commits.
 */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    public final FragmentManager manager;
    public final List<Fragment> added = new ArrayList<>();

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction doAddOp(int containerViewId, Fragment fragment, String tag, int op) {
        fragment.tag = tag;
        added.add(fragment);
        return this;
    }

    /** Commits on the host's main thread, as a real commit runs later there. */
    public int commit() {
        manager.host.runOnUiThread(() -> {
            for (Fragment fragment : added) {
                manager.fragments.add(fragment);
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).attach(manager);
                }
            }
        });
        // Always 0; androidx returns a negative number when the transaction is not added to the
        // back stack.
        return 0;
    }
}
