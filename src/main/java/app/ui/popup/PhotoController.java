/*
 * An info popup that adds nothing to what it inherits.
 */
package app.ui.popup;

import android.content.Context;

public final class PhotoController extends InfoPopup {
    public PhotoController(Context context) {
        super(context);
    }
}
