/*
 * Relays a dialog click to the static WorkManagerInitializer.onDialogAction, passing the
 * initializer given at construction together with the dialog and the int that tells which button
 * or item was clicked, so the initializer does the actual work.
 */
package o;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private static int sequence;
    private static int lastSequence = 1;
    public final WorkManagerInitializer initializer;

    public DialogClickListener(WorkManagerInitializer workManagerInitializer) {
        this.initializer = workManagerInitializer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = (lastSequence + 89) % 128;
        sequence = i2;
        boolean z = false;
        if (i2 % 2 != 0) {
            z = true;
        }
        WorkManagerInitializer.onDialogAction(this.initializer, dialogInterface, i);
        if (!z) {
            return;
        }
        throw null;
    }
}
