/*
 * Stand-in for AndroidX's Fragment (not served here): a fragment is only kept by its manager and
 * knows its tag.
 */
package androidx.fragment.app;

public class Fragment {
    public String tag;
}
