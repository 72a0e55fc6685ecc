package app.dialog;

import a.b.k.k;
import a.k.a.c_2;
import a.k.a.j;
import a.k.a.r;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.cytato.painteroftheworld.R;

public class MessageDialogFragment extends c_2 {
  public k activity;
  public String message;
  public OnConfirmListener listener;

  public static void show(
    final k activity,
    final String message,
    final OnConfirmListener listener,
    final String tag
  ) {
    try {
      final MessageDialogFragment dialogFragment = new MessageDialogFragment();
      dialogFragment.activity = activity;
      dialogFragment.message = message;
      dialogFragment.listener = listener;
      final j fragmentManager = activity.g();
      // These two flags are set on the fragment before the transaction is committed.
      dialogFragment.i0 = false;
      dialogFragment.j0 = true;
      r beginTransaction = fragmentManager.a();
      beginTransaction.a(0, dialogFragment, tag, 1);
      beginTransaction.a();
    } catch (final Exception e) {
      Log.e(tag, "Problem while showing message dialog fragment: ", e);
      // Failing to show the message also finishes the host activity.
      activity.finish();
    }
  }

  @Override
  public Dialog f(final Bundle savedInstanceState) {
    final a.b.k.j.a_2 dialogBuilder = new a.b.k.j.a_2(activity);
    dialogBuilder.a_5.f = dialogBuilder.a_5.a.getText(R.string.information);
    dialogBuilder.a_5.h = message;
    // The button only notifies the listener; a null listener is allowed.
    final DialogInterface.OnClickListener okOnClickListener = (di, i) -> {
      if (listener != null) {
        listener.onConfirm();
      }
    };
    dialogBuilder.a_5.i = dialogBuilder.a_5.a.getText(R.string.ok);
    dialogBuilder.a_5.k = okOnClickListener;
    final a.b.k.j dialog = dialogBuilder.a();
    // Cancelling is turned off so the dialog can only be dismissed through the OK button.
    d0 = false;
    if (g0 != null) {
      g0.setCancelable(false);
    }
    return dialog;
  }

  public interface OnConfirmListener {
    void onConfirm();
  }
}
