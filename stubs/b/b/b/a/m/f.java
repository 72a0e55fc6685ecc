/*
 * Stand-in for Play services' TaskCompletionSource (not served here), under the shrunk name the code
 * uses: field a is the task that the source completes.
 */
package b.b.b.a.m;

public class f<T> {
    public final Task<T> a = new Task<>();
}
