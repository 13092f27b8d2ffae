/*
 * Forwards each click, with the clicked view, to ButtonItemActions.handleClick together with the
 * actions object given at construction, and updates static ints shared by all instances.
 */
package com.calmevan.onboarding.digital.previewclasses.epoxy;

import android.view.View;

import o.ButtonItemActions;

public final class ButtonItemEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int counter = 1;
    private static int state = 0;
    public final ButtonItemActions actions;

    public ButtonItemEpoxyModel$$ExternalSyntheticLambda0(ButtonItemActions buttonItemActions) {
        this.actions = buttonItemActions;
    }

    @Override
    public final void onClick(View view) {
        // With state fixed at 0, since nothing here writes it, counter becomes 35 here and 111
        // after handleClick returns.
        int i = state + 35;
        counter = i % 128;
        int i2 = i % 2;
        try {
            ButtonItemActions.handleClick(this.actions, view);
            try {
                int i4 = state + 111;
                try {
                    counter = i4 % 128;
                    int i5 = i4 % 2;
                } catch (Exception e) {
                    throw e;
                }
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Exception e3) {
            throw e3;
        }
    }
}
