/*
 * Shows an information dialog that cannot be cancelled, with a message and an OK button that calls
 * an optional listener. show fills the fragment's fields and adds it through a transaction.
 * onCreateDialog later builds the AlertDialog from those fields, so they must be set before the
 * dialog is created.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cytato.painteroftheworld.R;

public class MessageDialogFragment extends DialogFragment {
  public AppCompatActivity activity;
  public String message;
  public OnConfirmListener listener;

  public static void show(
    final AppCompatActivity activity,
    final String message,
    final OnConfirmListener listener,
    final String tag
  ) {
    // Sets the same dismissal flags and add operation as DialogFragment.show. If anything throws,
    // the error is logged under the tag and the activity is finished.
    try {
      final MessageDialogFragment dialogFragment = new MessageDialogFragment();
      dialogFragment.activity = activity;
      dialogFragment.message = message;
      dialogFragment.listener = listener;
      final FragmentManager fragmentManager = activity.getSupportFragmentManager();
      dialogFragment.mDismissed = false;
      dialogFragment.mShownByMe = true;
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.doAddOp(0, dialogFragment, tag, 1);
      transaction.commit();
    } catch (final Exception e) {
      Log.e(tag, "Problem while showing message dialog fragment: ", e);
      activity.finish();
    }
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {
    final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
    // Fields of the builder's parameter holder are set directly, with the title and button text
    // resolved through the builder's context.
    dialogBuilder.P.mTitle = dialogBuilder.P.mContext.getText(R.string.information);
    dialogBuilder.P.mMessage = message;
    final DialogInterface.OnClickListener okOnClickListener = (di, i) -> {
      if (listener != null) {
        listener.onConfirm();
      }
    };
    dialogBuilder.P.mPositiveButtonText = dialogBuilder.P.mContext.getText(R.string.ok);
    dialogBuilder.P.mPositiveButtonListener = okOnClickListener;
    final AlertDialog dialog = dialogBuilder.create();
    // With cancelling turned off, the back key and outside touches leave the dialog open, so only
    // OK closes it.
    mCancelable = false;
    if (mDialog != null) {
      mDialog.setCancelable(false);
    }
    return dialog;
  }

  public interface OnConfirmListener {
    void onConfirm();
  }
}
