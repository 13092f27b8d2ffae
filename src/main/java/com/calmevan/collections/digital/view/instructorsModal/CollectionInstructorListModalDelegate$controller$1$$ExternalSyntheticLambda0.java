/*
 * Forwards a click to the static InstructorListController.handleClick with the clicked view. The
 * listener captures no state, so every instance behaves the same.
 */
package com.calmevan.collections.digital.view.instructorsModal;

import android.view.View;

import o.InstructorListController;

public final class CollectionInstructorListModalDelegate$controller$1$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters for opaque control flow; they do not change what the click does.
    private static int seed = 1;
    private static int state;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        try {
            // seed stays 1 in this class, so i3 is 82 and state becomes 82. Because 82 is even, i
            // is set to 67.
            int i3 = seed + 81;
            state = i3 % 128;
            if (!(i3 % 2 == 0)) {
                i = 3;
            } else {
                i = 67;
            }
            InstructorListController.handleClick(view);
            // i is 67 whenever seed keeps its initial value, so this block is skipped after the
            // handler returns.
            if (i != 67) {
                try {
                    int i5 = 68 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
