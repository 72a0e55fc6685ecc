/*
 * Stand-in for Firebase's event publisher (not served here), under the shrunk name the code uses.
 * The code only passes it on and calls none of its members.
 */
package b.b.c.g;

public interface c_2 {
}
