/*
 * Stand-in for AndroidX collection's ArrayMap (not served here), under the shrunk name the code uses:
 * a plain Map.
 */
package a.f;

import java.util.HashMap;

public class a_2<K, V> extends HashMap<K, V> {
}
