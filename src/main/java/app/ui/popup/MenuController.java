/*
 * A color picker popup that adds nothing to what it inherits.
 */
package app.ui.popup;

import android.content.Context;

public final class MenuController extends ColorPickerPopup {
    public MenuController(Context context) {
        super(context);
    }
}
