/*
 * Stand-in for Firebase's component container (not served here), under the shrunk name the code uses:
 * hands out every registered instance of a type.
 */
package b.b.c.f;

import java.util.Set;

public interface a_2 {
    <T> Set<T> c(Class<T> type);
}
