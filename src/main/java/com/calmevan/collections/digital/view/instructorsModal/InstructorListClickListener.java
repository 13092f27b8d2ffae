/*
 * Routes a click to CollectionInstructorListModalDelegate.onBackClicked, passing the delegate
 * given at construction and the clicked view. Two static counters are recomputed before and after
 * that call.
 */
package com.calmevan.collections.digital.view.instructorsModal;

import android.view.View;

import app.CollectionInstructorListModalDelegate;

public final class InstructorListClickListener implements View.OnClickListener {
    // Counters updated on every click; they do not change what the click does.
    private static int state = 1;
    private static int seed;
    public final CollectionInstructorListModalDelegate delegate;

    public InstructorListClickListener(CollectionInstructorListModalDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View v) {
        int i = 2 % 2;
        // Since seed is never assigned here it stays 0, so state becomes 37 before the delegate
        // call and 97 after it.
        int first = seed + 37;
        state = first % 128;
        int firstParity = first % 2;
        CollectionInstructorListModalDelegate.onBackClicked(this.delegate, v);
        int second = seed + 97;
        state = second % 128;
        int secondParity = second % 2;
    }
}
