/*
 * Android checked-change listener that forwards each toggle of a CompoundButton and its new
 * checked state to SwitchHandlers.onSwitchChanged, together with the SwitchOwner given at
 * construction. lastSlot is overwritten from nextSlot before and after the call, and neither value
 * reaches the handler.
 */
package app;

import android.widget.CompoundButton;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private static int lastSlot;
    private static int nextSlot = 1;
    public final SwitchOwner enclosing;

    public SwitchCheckedListener(SwitchOwner enclosing) {
        this.enclosing = enclosing;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = 2 % 2;
        int i2 = nextSlot + 93;
        lastSlot = i2 % 128;
        int i3 = i2 % 2;
        SwitchHandlers.onSwitchChanged(this.enclosing, compoundButton, z);
        int i4 = nextSlot + 15;
        lastSlot = i4 % 128;
        int i5 = i4 % 2;
    }
}
