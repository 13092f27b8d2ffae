/*
 * UI action that tells the owner's target about the dismissal, then closes the dialog if it is
 * still showing.
 */
package app;

import android.app.Dialog;

final class DismissListener extends UiAction {
    final Dialog dialog;
    final DialogHost owner;

    @Override
    public final void execute() {
        DialogTarget.onDialogDismissed(owner.target);
        // This guard skips dismiss for a dialog that is already hidden.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    DismissListener(DialogHost owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
