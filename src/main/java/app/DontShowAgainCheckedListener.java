/*
 * Sends a checkbox's checked-state changes to DontShowAgainHost.onDontShowAgainToggled together
 * with the owner it was created with, updating two shared static counters before and after the
 * call.
 */
package app;

import android.widget.CompoundButton;

public final class DontShowAgainCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private static int counterFirst = 0;
    private static int counterSecond = 1;
    public final DontShowAgainHost owner;

    public DontShowAgainCheckedListener(DontShowAgainHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int guard = 2 % 2;
        int next = counterFirst + 37;
        counterSecond = next % 128;
        int parity = next % 2;
        // A static call that gets the owner explicitly; the listener itself keeps no state besides
        // that owner.
        DontShowAgainHost.onDontShowAgainToggled(owner, compoundButton, isChecked);
        int after = counterSecond + 23;
        counterFirst = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
