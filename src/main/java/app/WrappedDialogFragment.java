/*
 * A dialog fragment that shows a dialog handed to wrap and forwards its cancellation to an
 * optional listener. wrap stores the dialog and the listener. onCreateDialog returns the stored
 * dialog. If none was stored, it turns off dialog display and returns a blank alert dialog that is
 * made once and reused.
 */
package app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;

public class WrappedDialogFragment extends BaseDialogFragment implements TraceFieldInterface {
    private DialogInterface.OnCancelListener cancelListener;
    private Dialog createdDialog;
    private Dialog wrappedDialog;

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // With no listener the cancel is dropped silently.
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.wrappedDialog;
        if (dialog == null) {
            // Without a wrapped dialog, this fragment is not shown as a dialog.
            setShowsDialog(false);
            if (this.createdDialog == null) {
                // This is built only on the first call. Later calls return the same dialog.
                this.createdDialog = new AlertDialog.Builder(ArgumentChecks.nonNull(getContext())).create();
            }
            return this.createdDialog;
        }
        return dialog;
    }

    @Override
    public void show(HostFragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }

    // The dialog's own listeners are cleared; cancellation is forwarded through cancelListener.
    public static WrappedDialogFragment wrap(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
        WrappedDialogFragment fragment = new WrappedDialogFragment();
        Dialog dialog2 = ArgumentChecks.checkNotNull(dialog, "Cannot display null dialog");
        dialog2.setOnCancelListener(null);
        dialog2.setOnDismissListener(null);
        fragment.wrappedDialog = dialog2;
        // A null listener leaves cancelListener unset, so onCancel forwards nothing.
        if (onCancelListener != null) {
            fragment.cancelListener = onCancelListener;
        }
        return fragment;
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
