/*
 * Long-click listener that hands each long click, with the pressed view, to
 * LongClickActions.handleLongClick for the stored target and returns that result.
 */
package o;

import android.view.View;

public final class LongClickHandler implements View.OnLongClickListener {
    // Counters that only feed the branch arithmetic below.
    private static int branchCounter = 1;
    private static int branchState;
    public final LongClickTarget type;

    @Override
    public final boolean onLongClick(View view) {
        int i = 2 % 2;
        int i1 = branchCounter + 95;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        boolean handled = LongClickActions.handleLongClick(this.type, view);
        int i3 = branchCounter + 79;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        // Returning true tells the view system the long click was consumed; false lets normal
        // handling continue.
        return handled;
    }

    public LongClickHandler(LongClickTarget type) {
        this.type = type;
    }
}
