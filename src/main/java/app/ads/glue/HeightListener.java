package app.ads.glue;

import android.text.TextUtils;

import app.util.CommonUtils;

import java.util.Map;

/**
 * Handles the "height" GMSG: stores the reported content height on the web view and requests a new
 * layout when the height changed.
 */
public final class HeightListener implements GmsgHandler {
  public final AdWebView webView;

  public HeightListener(AdWebView webView) {
    this.webView = webView;
  }

  @Override
  public final void handle(Object target, Map params) {
    if (params == null) {
      return;
    }

    // The value is cast without a type check, so a non-String "height" entry throws
    // ClassCastException before the catch block is reached.
    String height = (String) params.get("height");
    if (TextUtils.isEmpty(height)) {
      return;
    }

    try {
      // Non-numeric text such as "12px" throws NumberFormatException, which is logged below; the
      // stored height stays unchanged.
      int newHeight = Integer.parseInt(height);
      synchronized (webView) {
        // Only an actual change triggers a layout pass, so repeated reports of the same height
        // cost nothing.
        if (webView.contentHeight != newHeight) {
          webView.contentHeight = newHeight;
          webView.requestLayout();
        }
      }
    } catch (Exception e) {
      CommonUtils.logException("Exception occurred while getting webview content height", e);
    }
  }
}
