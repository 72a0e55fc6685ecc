// Stand-in for the ad SDK's future result type.
package app.ads.glue;

import java.util.concurrent.CompletableFuture;

public final class PendingResult<V> extends CompletableFuture<V> {
}
