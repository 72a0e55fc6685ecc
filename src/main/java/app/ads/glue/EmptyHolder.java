/*
 * Class with only a no-argument constructor, no state and no behavior.
 */
package app.ads.glue;

public final class EmptyHolder {
    public EmptyHolder() {
    }
}
