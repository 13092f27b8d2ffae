/*
 * Turns an Android click into a call to InstructorListHandler.dispatchClick, passing the handler
 * captured at construction and the clicked view. Static counters are updated before and after the
 * dispatch, but nothing shown here reads them.
 */
package com.calmevan.collections.digital.view.instructorsModal;

import android.view.View;

import common.InstructorListHandler;

public final class CollectionInstructorListModalDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters for opaque control flow; they do not change what the click does.
    private static int state;
    private static int seed = 1;
    /**
     * Fixed at construction and passed as the first argument to the static dispatch on every
     * click.
     */
    public final InstructorListHandler instructorListHandler;

    public CollectionInstructorListModalDelegate$$ExternalSyntheticLambda0(InstructorListHandler instructorListHandler) {
        this.instructorListHandler = instructorListHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // seed is never written in this class, so with its initial 1 this is always 20, and
            // state becomes 20 on every click.
            int i3 = seed + 19;
            state = i3 % 128;
            int i5 = i3 % 2;
            InstructorListHandler.dispatchClick(this.instructorListHandler, view);
            int i6 = seed + 53;
            state = i6 % 128;
            int i7 = i6 % 2;
        } catch (Exception e) {
            throw e;
        }
    }
}
