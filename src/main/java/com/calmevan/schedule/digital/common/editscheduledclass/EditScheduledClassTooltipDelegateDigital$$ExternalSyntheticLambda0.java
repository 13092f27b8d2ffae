/*
 * Click listener that captures a Function0 and an EditTooltipClickHandler when built and passes
 * both, with the clicked View, to the handler's static invoke on every click. A static counter is
 * updated before and after that call. baseCount is only read here, so each click produces the same
 * numbers.
 */
package com.calmevan.schedule.digital.common.editscheduledclass;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.EditTooltipClickHandler;

public final class EditScheduledClassTooltipDelegateDigital$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int baseCount;
    private static int lastCount = 1;
    public final Function0 f$0;
    public final EditTooltipClickHandler f$1;

    @Override
    public final void onClick(View view) {
        // Rolling counter bookkeeping around the forwarded click.
        int unused = 2 % 2;
        // baseCount keeps its default 0, so step is 65 and lastCount becomes 65. After the call,
        // next is 113.
        int step = baseCount + 65;
        lastCount = step % 128;
        int stepParity = step % 2;
        // The captured values go into an Object array in constructor order, function then handler,
        // followed by the view. The last argument is the current millisecond time cast to int,
        // which keeps only its low 32 bits.
        EditTooltipClickHandler.invoke(new Object[]{this.f$0, this.f$1, view}, -420672678, 420672678, (int) System.currentTimeMillis());
        int next = baseCount + 113;
        lastCount = next % 128;
        int nextParity = next % 2;
    }

    public EditScheduledClassTooltipDelegateDigital$$ExternalSyntheticLambda0(Function0 function0, EditTooltipClickHandler clickHandler) {
        this.f$0 = function0;
        this.f$1 = clickHandler;
    }
}
