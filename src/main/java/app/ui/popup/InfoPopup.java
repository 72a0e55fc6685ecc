/*
 * A popup with a title, a message and an OK button, shown centered over the anchor's window. The
 * constructor inflates the layout once, makes the window close on outside touches and on OK, and
 * keeps both text views so that showWithText can fill them.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.cytato.painteroftheworld.R;

import java.util.Objects;

public class InfoPopup {

    public AppCompatTextView messageView;
    public AppCompatTextView titleView;

    public PopupWindow popupWindow;

    public InfoPopup(Context context) {

        LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        );

        View view = inflater.inflate(R.layout.layout_info, null);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(5.0f);

        titleView   = view.findViewById(R.id.title);
        messageView = view.findViewById(R.id.message);

        view.findViewById(R.id.ok_button).setOnClickListener((v) -> popupWindow.dismiss());
    }

    /**
     * Shows info popup with a title and a message in the center
     *
     * @param anchor
     *      Popup anchor
     *
     * @param titleRes
     *      Popup title
     *
     * @param messageRes
     *      Popup message
     */
    public void showWithText(View anchor, int titleRes, int messageRes) {
        // Posted to the anchor so the popup is shown only once the anchor's message queue runs,
        // after it is attached to a window. The title and message are string resource ids, set
        // after the window is shown.
        anchor.post(() -> {
            popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
            titleView.setText(titleRes);
            messageView.setText(messageRes);
        });
    }
}
