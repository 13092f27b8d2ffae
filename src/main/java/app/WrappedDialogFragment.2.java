package app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;

/**
 * Hosts an existing Dialog inside a DialogFragment. wrapDialog stores the dialog and an optional
 * cancel listener, onCreateDialog returns that dialog, and onCancel forwards cancellation to the
 * listener. When no dialog is wrapped, onCreateDialog turns off dialog display and creates and
 * caches a single empty AlertDialog from the activity.
 */
public class WrappedDialogFragment extends DialogFragment implements TraceFieldInterface {
    private DialogInterface.OnCancelListener cancelListener;
    private Dialog createdDialog;
    private Dialog wrappedDialog;

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.wrappedDialog;
        if (dialog != null) {
            return dialog;
        }
        // Turns off dialog display before the fallback AlertDialog is built, so the fragment does
        // not show that empty dialog.
        setShowsDialog(false);
        if (this.createdDialog == null) {
            this.createdDialog = new AlertDialog.Builder(Checks.requirePresent(getActivity())).create();
        }
        return this.createdDialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }

    public static WrappedDialogFragment wrapDialog(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
        WrappedDialogFragment wrappedDialogFragment = new WrappedDialogFragment();
        Dialog checkedDialog = Checks.requireNonNull(dialog, "Cannot display null dialog");
        // The dialog's own cancel and dismiss listeners are cleared, so cancellation reaches the
        // caller only through this fragment's onCancel.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        wrappedDialogFragment.wrappedDialog = checkedDialog;
        // A null listener leaves cancelListener null, and in that case onCancel does nothing.
        if (onCancelListener != null) {
            wrappedDialogFragment.cancelListener = onCancelListener;
        }
        return wrappedDialogFragment;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
