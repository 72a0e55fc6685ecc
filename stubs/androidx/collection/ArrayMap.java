/*
 * Stand-in for AndroidX collection's ArrayMap (not served here): a plain Map.
 */
package androidx.collection;

import java.util.HashMap;

/**
 * Backed by a HashMap, unlike androidx's array-backed map, so iteration order may differ.
 */
public class ArrayMap<K, V> extends HashMap<K, V> {
}
