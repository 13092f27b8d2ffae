/*
 * Forwards each dialog button click to DialogOwner.onDialogClick, passing the owner given at
 * construction, the dialog and the pressed button index.
 */
package o;

import android.content.DialogInterface;

public final class DialogOwnerClickListener implements DialogInterface.OnClickListener {
    // Counters that drive the opaque branch condition below.
    private static int predicateSeed = 1;
    private static int predicateState;
    public final DialogOwner owner;

    public DialogOwnerClickListener(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = predicateState + 57;
        predicateSeed = i % 128;
        int i2 = i % 2;
        DialogOwner.onDialogClick(this.owner, dialog, which);
        int i3 = predicateState + 3;
        predicateSeed = i3 % 128;
        // predicateState is never assigned, so it stays 0 and i3 is always 3, which is odd.
        if (i3 % 2 == 0) {
            int i4 = 28 / 0;
        }
    }
}
