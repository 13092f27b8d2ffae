/*
 * Forwards each click and its view to PreviewClassActions.handleClick together with the actions
 * object given at construction. Static ints shared by all instances are updated around the call:
 * state is derived from counter, which nothing here writes.
 */
package com.calmevan.onboarding.digital.previewclasses.epoxy;

import android.view.View;

import o.PreviewClassActions;

public final class PreviewClassItemModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int counter = 0;
    private static int state = 1;
    public final PreviewClassActions actions;

    public PreviewClassItemModel$$ExternalSyntheticLambda0(PreviewClassActions previewClassActions) {
        this.actions = previewClassActions;
    }

    @Override
    public final void onClick(View view) {
        // With counter 0, i3 is 25, which is odd, so state becomes 25 and the first branch runs.
        int i3 = counter + 25;
        state = i3 % 128;
        try {
            if (i3 % 2 != 0) {
                PreviewClassActions.handleClick(this.actions, view);
            } else {
                PreviewClassActions.handleClick(this.actions, view);
                int i2 = 15 / 0;
            }
            // With counter 0, i4 is 65, which is odd, so the method returns here.
            int i4 = counter + 65;
            state = i4 % 128;
            if (i4 % 2 != 0) {
                return;
            }
            try {
                int i5 = 86 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
