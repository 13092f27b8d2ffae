/*
 * Dialog click listener that passes each click to DialogOwner.onOwnerClick, together with the
 * stored owner, the dialog and the button index.
 */
package app;

import android.content.DialogInterface;

public final class OwnerClickListener implements DialogInterface.OnClickListener {
    // Call counters; their parity selects the branch taken below.
    private static int counter;
    private static int index = 1;
    public final DialogOwner owner;

    public OwnerClickListener(DialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // index becomes (counter + 77) mod 128, for example 77 when counter is 0 and 13 when
        // counter is 64.
        int next = counter + 77;
        index = next % 128;
        boolean even = next % 2 == 0;
        DialogOwner owner = this.owner;
        DialogOwner.onOwnerClick(owner, dialogInterface, which);
        if (even) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
