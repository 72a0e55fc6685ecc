/*
 * Stand-in for Firebase's component factory (not served here), under the shrunk name the code uses:
 * builds a component from the container it is handed.
 */
package b.b.c.f;

public interface h {
    Object a(a_2 container);
}
