/*
 * Dialog click listener that forwards each click to DialogOwner.onKeyClick, passing the owner
 * captured at construction, the dialog and the button index.
 */
package app;

import android.content.DialogInterface;

public final class KeyClickListener implements DialogInterface.OnClickListener {
    // Call counters; their parity selects the branch taken below.
    private static int counter;
    private static int index = 1;
    public final DialogOwner owner;

    public KeyClickListener(DialogOwner owner) {
        try {
            this.owner = owner;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // index becomes (counter + 23) mod 128, for example 23 when counter is 0.
        int next = counter + 23;
        index = next % 128;
        boolean even = next % 2 == 0;
        DialogOwner owner = this.owner;
        DialogOwner.onKeyClick(owner, dialogInterface, which);
        if (even) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
