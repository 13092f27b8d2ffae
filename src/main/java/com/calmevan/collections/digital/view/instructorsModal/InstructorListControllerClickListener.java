/*
 * Forwards every click to the static InstructorListController.onViewClicked with the clicked view.
 * It holds no delegate, so the no-argument constructor needs no setup.
 */
package com.calmevan.collections.digital.view.instructorsModal;

import android.view.View;

import o.InstructorListController;

public final class InstructorListControllerClickListener implements View.OnClickListener {
    // Counters updated on every click; they do not change what the click does.
    private static int seed = 1;
    private static int state;

    public InstructorListControllerClickListener() {
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // Since seed starts at 1 and is never reassigned here, state is set to 26 before the
        // controller call and 24 after it.
        int first = seed + 25;
        state = first % 128;
        int firstParity = first % 2;
        InstructorListController.onViewClicked(view);
        int second = seed + 23;
        state = second % 128;
        if (second % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
