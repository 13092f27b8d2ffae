/*
 * On click, flips outer.mode between 0 and 1 and reapplies outer.modeValue; any nonzero mode
 * becomes 0, and unlike the double-tap handler no dialog refresh follows.
 */
package app;

import android.view.View;

class ToggleModeListener implements android.view.View.OnClickListener {

    final TimeInputDialog outer;

    ToggleModeListener(TimeInputDialog outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        this.outer.mode = this.outer.mode == 0 ? 1 : 0;
        this.outer.applyMode(this.outer.modeValue);
    }
}
