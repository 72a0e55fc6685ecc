/*
 * Stand-in for AndroidX appcompat's AppCompatTextView (not served here): a plain TextView that
 * layouts can inflate.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppCompatTextView extends TextView {

    /**
     * No tint or auto-size handling, unlike appcompat.
     */
    public AppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
