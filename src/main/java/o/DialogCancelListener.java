/*
 * Dialog click listener that hands each click to WorkManagerInitializer.onDialogCancel. It passes
 * along the initializer captured at construction, the dialog, and the clicked button value.
 */
package o;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * Passed as the first argument to onDialogCancel; it is public and fixed at construction.
     */
    public final WorkManagerInitializer initializer;
    private static int counterA = 1;
    private static int counterB = 0;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int value) {
        int i = 2 % 2;
        int i2 = counterA + 75;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        WorkManagerInitializer.onDialogCancel(this.initializer, dialogInterface, value);
        if (i3 != 0) {
            throw null;
        }
    }

    public DialogCancelListener(WorkManagerInitializer workManagerInitializer) {
        this.initializer = workManagerInitializer;
    }
}
