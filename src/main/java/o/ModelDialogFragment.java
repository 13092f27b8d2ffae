/*
 * Shows either a caller-supplied dialog or, failing that, a placeholder AlertDialog. of() stores
 * the dialog and an optional cancel listener, onCreateDialog() returns the stored dialog, and
 * onCancel() forwards cancellation to the saved listener.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;

public class ModelDialogFragment extends BaseDialogFragment implements TraceFieldInterface {
    private DialogInterface.OnCancelListener cancelListener;
    private Dialog createdDialog;
    private Dialog explicitDialog;

    public static ModelDialogFragment of(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
        ModelDialogFragment result = new ModelDialogFragment();
        Dialog checkedDialog = Checks.checkNotNull(dialog, "Cannot display null dialog");
        // Listeners already on the dialog are cleared, so the caller's cancel listener is reached
        // through this fragment's onCancel rather than through the dialog.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        result.explicitDialog = checkedDialog;
        if (onCancelListener != null) {
            result.cancelListener = onCancelListener;
        }

        return result;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        if (this.explicitDialog != null) {
            return this.explicitDialog;
        }
        // Without a supplied dialog the fragment turns off its own dialog display and builds one
        // AlertDialog from the context, reusing it on later calls.
        setShowsDialog(false);
        if (this.createdDialog == null) {
            this.createdDialog = new AlertDialog.Builder(Checks.checkNotNull(getContext())).create();
        }
        return this.createdDialog;
    }

    @Override
    public void show(androidx.fragment.app.FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }

    @Override
    public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {
    }
}
