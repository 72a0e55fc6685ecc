// Stand-in for the ad SDK's ad web view: a plain WebView that keeps its reported content height.
package app.ads.glue;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public int contentHeight;

    public AdWebView(Context context) {
        super(context);
    }
}
