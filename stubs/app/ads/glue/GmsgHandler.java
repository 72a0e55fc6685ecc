// Stand-in for the ad SDK's handler of a GMSG message from an ad web view.
package app.ads.glue;

import java.util.Map;

public interface GmsgHandler<T> {
    void handle(T target, Map<String, String> params);
}
