/*
 * Stand-in for Play services' Size (not served here), under the shrunk names the code uses: a is the
 * width, b the height.
 */
package b.b.b.a.e.n;

public class a_2 {
    public final int a;
    public final int b;

    public a_2(int width, int height) {
        a = width;
        b = height;
    }
}
