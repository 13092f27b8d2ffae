/*
 * Forwards each checked-state change of a CompoundButton to ToggleOwner.onCompareToggleChanged,
 * together with the owner given at construction.
 */
package o;

import android.widget.CompoundButton;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    private static int counter = 1;
    private static int savedCounter = 0;
    public final ToggleOwner owner;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i0 = 2 % 2;
        // counter is never written and stays 1, so i is 122 and i3 is 56, which is even, and the
        // check after forwarding does not throw.
        int i = counter + 121;
        savedCounter = i % 128;
        int i2 = i % 2;
        ToggleOwner.onCompareToggleChanged(this.owner, compoundButton, z);
        int i3 = counter + 55;
        savedCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public ToggleListener(ToggleOwner owner) {
        this.owner = owner;
    }
}
