/*
 * Stand-in for the ad SDK's AdRequest (not served here), under the shrunk names the code uses, with
 * its Builder a_2. A plain request: it carries nothing.
 */
package b.b.b.a.a;

public class c_2 {

    public c_2(a_2 builder, Object unused) {
    }

    public static class a_2 {
    }
}
