/*
 * Passes each click, with the captured SelectDisciplineDelegateActions, to a static
 * DisciplineEpoxyController method, and steps two static counters shared by all instances.
 */
package com.calmevan.justworkout.platform.digital.disciplines;

import android.view.View;

import o.DisciplineEpoxyController;
import internal.SelectDisciplineDelegateActions;

public final class JustWorkoutSelectDisciplineControllerClickListener implements View.OnClickListener {
    // Parity counters; they keep the failing branches unreachable.
    private static int seed = 1;
    private static int state;
    public final SelectDisciplineDelegateActions target;

    public JustWorkoutSelectDisciplineControllerClickListener(SelectDisciplineDelegateActions actions) {
        this.target = actions;
    }

    @Override
    public void onClick(View view) {
        // seed starts at 1 and stays odd, so i is even (114, then 126) and the else branch runs;
        // state is then even, making next odd (141, then 153), so the last check is false.
        int i = seed + 113;
        state = i % 128;
        if (i % 2 != 0) {
            DisciplineEpoxyController.$r8$lambda$nBfGMLrdgvR_GBs3r39d4XELmn4(this.target, view);
            int length = ((Object[]) null).length;
        } else {
            DisciplineEpoxyController.$r8$lambda$nBfGMLrdgvR_GBs3r39d4XELmn4(this.target, view);
        }
        int next = state + 27;
        seed = next % 128;
        if (next % 2 == 0) {
            int quotient = 33 / 0;
        }
    }
}
