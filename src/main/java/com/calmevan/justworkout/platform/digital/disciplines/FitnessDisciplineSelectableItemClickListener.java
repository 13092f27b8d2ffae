/*
 * Forwards a view click to SelectableDisciplineItemActions.handleClick together with the handler
 * captured at construction, while advancing two static counters that every instance of the
 * listener shares.
 */
package com.calmevan.justworkout.platform.digital.disciplines;

import android.view.View;

import internal.SelectableDisciplineItemActions;

public final class FitnessDisciplineSelectableItemClickListener implements View.OnClickListener {
    // Parity counters; they keep the failing branch unreachable.
    private static int state = 1;
    private static int seed;
    public final SelectableDisciplineItemActions handler;

    public FitnessDisciplineSelectableItemClickListener(SelectableDisciplineItemActions actions) {
        this.handler = actions;
    }

    @Override
    public void onClick(View view) {
        // seed starts at 0 and each call leaves it even (odd state plus 37), so i is odd, e.g. 65
        // on the first call and 167 on the next, and the first branch runs.
        int i = seed + 65;
        state = i % 128;
        if (i % 2 != 0) {
            SelectableDisciplineItemActions actions = this.handler;
            SelectableDisciplineItemActions.handleClick(actions, view);
        } else {
            SelectableDisciplineItemActions actions2 = this.handler;
            SelectableDisciplineItemActions.handleClick(actions2, view);
            int quotient = 84 / 0;
        }
        int next = state + 37;
        seed = next % 128;
    }
}
