/*
 * Checks that HeightListener takes the "height" entry of a message map, stores it as an int on the
 * AdWebView, and requests layout only when the value changes. Robolectric supplies the Application
 * context the web view needs and captures log output through ShadowLog.
 */
package app.ads.glue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HeightListenerTest {
    /**
     * Counts requestLayout calls made on the web view subclass below.
     */
    private int layouts;

    @Test
    public void onlyANewNumericHeightIsStoredAndLaidOut() {
        AdWebView webView = new AdWebView(RuntimeEnvironment.getApplication()) {
            @Override
            public void requestLayout() {
                layouts++;
                super.requestLayout();
            }
        };
        HeightListener listener = new HeightListener(webView);
        // Reset after construction so that only layouts requested by the listener are counted.
        layouts = 0;
        listener.handle(null, Map.of("height", "120"));
        // The same height sent again is neither stored again nor laid out again.
        listener.handle(null, Map.of("height", "120"));
        assertEquals(120, webView.contentHeight);
        assertEquals(1, layouts);
        // An empty value, a missing key and "12px" all leave 120 in place without a layout, and
        // the failed parse is logged with its NumberFormatException.
        listener.handle(null, Map.of("height", ""));
        listener.handle(null, Collections.emptyMap());
        listener.handle(null, Map.of("height", "12px"));
        assertEquals(120, webView.contentHeight);
        assertEquals(1, layouts);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.throwable instanceof NumberFormatException));
    }
}
