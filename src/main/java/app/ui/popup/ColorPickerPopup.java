package app.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import app.color.listener.NoOpIndexListener;

import com.cytato.painteroftheworld.R;
import com.madrapps.pikolo.HSLColorPicker;

import java.util.Objects;

/**
 * Popup around an HSL picker. OK reports the color shown, or the last one the picker reported
 * since, and Cancel only closes.
 */
public class ColorPickerPopup {

    public final HSLColorPicker colorPicker;

    public PopupWindow popupWindow;
    public ColorConfirmListener confirmListener;

    /**
     * White until the popup is first shown; showWithColor sets it to the shown color.
     */
    public int selectedColor = Color.WHITE;

    public ColorPickerPopup(Context context) {

        LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        );

        View view = inflater.inflate(R.layout.layout_color_selection, null);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Setting a background drawable lets the outside-touchable flag below close the popup on
        // touches outside it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(5.0f);

        colorPicker = view.findViewById(R.id.color_picker);

        AppCompatTextView okButton     = view.findViewById(R.id.ok_button);
        AppCompatTextView cancelButton = view.findViewById(R.id.cancel_button);

        // Update selected color from the color picker
        colorPicker.setColorSelectionListener(new NoOpIndexListener() {
            @Override
            public void onColorChanged(int colorHex) {
                selectedColor = colorHex;
            }
        });

        // Confirm button: close popup and notify listener with selected color
        okButton.setOnClickListener((v) -> {
            // Dismissed before the listener runs, so the listener always sees a closed popup.
            popupWindow.dismiss();
            // The listener is optional; with none set, OK only closes.
            if (confirmListener != null) {
                confirmListener.confirmColor(selectedColor);
            }
        });

        // Cancel button: close popup without changes
        cancelButton.setOnClickListener((v) -> popupWindow.dismiss());
    }

    /**
     * Shows color popup with a selected color and positioned in the center
     *
     * @param anchor
     *      Popup anchor
     *
     * @param colorHex
     *      Selected color
     */
    public void showWithColor(View anchor, int colorHex) {
        selectedColor = colorHex;
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        colorPicker.setColor(colorHex);
    }

    /**
     * Sets the listener told of a confirmed color, then shows the popup with that color.
     */
    public void setCallbackAndShow(ColorConfirmListener listener, View anchor, int colorHex) {
        confirmListener = listener;
        showWithColor(anchor, colorHex);
    }

    /**
     * Dismisses the popup if it shows; returns whether it did.
     */
    public boolean close() {
        if (!popupWindow.isShowing()) {
            return false;
        }
        popupWindow.dismiss();
        return true;
    }

    // Interface for notifying about a confirmed color selection
    public interface ColorConfirmListener {
        void confirmColor(int colorHex);

        void cancelChanges();
    }
}
