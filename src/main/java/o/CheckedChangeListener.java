/*
 * Forwards each checked-state change of a CompoundButton to ToggleHandlers.onToggle along with the
 * stored ToggleOwner, and advances the shared seed counter from state before and after the call.
 */
package o;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Counters for the parity checks below.
    private static int seed = 1;
    private static int state = 0;
    /**
     * Passed unchanged as the first argument of each onToggle call from this listener.
     */
    public final ToggleOwner handler;

    public CheckedChangeListener(ToggleOwner handler) {
        this.handler = handler;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        int i = state + 107;
        seed = i % 128;
        if (i % 2 != 0) {
            ToggleHandlers.onToggle(this.handler, compoundbutton, flag);
        } else {
            ToggleHandlers.onToggle(this.handler, compoundbutton, flag);
            ((Object) null).hashCode();
        }
        int i3 = state + 125;
        seed = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }
}
