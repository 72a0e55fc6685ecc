/*
 * Stand-in for the ad SDK's AdListener (not served here), under the shrunk name the code uses: d() is
 * called once an ad has loaded.
 */
package b.b.b.a.a;

public abstract class a_2 {

    public void d() {
    }
}
