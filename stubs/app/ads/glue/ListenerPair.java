// Stand-in for the ad SDK's listener pair: a listener and the executor it is called on.
package app.ads.glue;

import java.util.concurrent.Executor;

public final class ListenerPair<T> {
    public final T listener;
    public final Executor executor;

    public ListenerPair(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
