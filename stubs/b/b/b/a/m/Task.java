/*
 * Stand-in for Play services' Task (not served here), as TaskCompletionSource (b.b.b.a.m.f) holds it:
 * a(result) completes it.
 */
package b.b.b.a.m;

public class Task<T> {
    public volatile boolean complete;

    public void a(T value) {
        complete = true;
    }
}
