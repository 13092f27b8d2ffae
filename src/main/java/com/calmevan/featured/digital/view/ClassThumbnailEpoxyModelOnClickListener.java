/*
 * Forwards each click to ClassThumbnailAction.onClassThumbnailClick with the held callbacks action
 * and the clicked view, after updating a static counter.
 */
package com.calmevan.featured.digital.view;

import android.view.View;

import shared.ClassThumbnailAction;

public final class ClassThumbnailEpoxyModelOnClickListener implements View.OnClickListener {
    // Guard state for the branch check below; the second branch is never taken.
    private static int shadowState;
    private static int state = 1;
    public final ClassThumbnailAction callbacks;

    public ClassThumbnailEpoxyModelOnClickListener(ClassThumbnailAction callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onClick(View view) {
        // state is never written here and stays 1, so step is always 44, which is even and takes
        // the first branch; shadowState ends at 44.
        int step = state + 43;
        shadowState = step % 128;
        if (step % 2 == 0) {
            ClassThumbnailAction.onClassThumbnailClick(this.callbacks, view);
        } else {
            ClassThumbnailAction.onClassThumbnailClick(this.callbacks, view);
            ((Object) null).hashCode();
        }
    }
}
