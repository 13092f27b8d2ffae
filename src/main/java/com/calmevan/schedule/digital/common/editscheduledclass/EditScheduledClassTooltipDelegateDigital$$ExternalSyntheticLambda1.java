/*
 * Click listener that holds an EditTooltipClickHandler and a Function0, taken in that order, and
 * forwards each click with its View to the static handlePrimaryClick. A static counter is
 * recomputed around the call.
 */
package com.calmevan.schedule.digital.common.editscheduledclass;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.EditTooltipClickHandler;

public final class EditScheduledClassTooltipDelegateDigital$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int baseCount;
    private static int lastCount = 1;
    public final EditTooltipClickHandler f$0;
    public final Function0 f$1;

    public EditScheduledClassTooltipDelegateDigital$$ExternalSyntheticLambda1(EditTooltipClickHandler clickHandler, Function0 function0) {
        this.f$0 = clickHandler;
        this.f$1 = function0;
    }

    @Override
    public final void onClick(View view) {
        // Rolling counter checks; with these start values the throwing branches are never taken.
        int unused = 2 % 2;
        // With baseCount at 0, step is 101, so lastCount becomes 101 and the odd value skips the
        // first branch. Later, next is 45, which is also odd.
        int step = baseCount + 101;
        lastCount = step % 128;
        if (step % 2 == 0) {
            EditTooltipClickHandler.handlePrimaryClick(this.f$0, this.f$1, view);
            ((Object) null).hashCode();
            throw null;
        }
        // On the normal path handlePrimaryClick runs exactly once per click, with the handler
        // before the function.
        EditTooltipClickHandler.handlePrimaryClick(this.f$0, this.f$1, view);
        int next = baseCount + 45;
        lastCount = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
