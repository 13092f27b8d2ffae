/*
 * Turns a view click into one call to ClassActionHandler.runAction, carrying a stored no-argument
 * Kotlin function, a stored handler and the clicked view.
 */
package com.calmevan.schedule.core.common.editscheduledclass;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.ClassActionHandler;

public final class EditScheduledClassTooltipDelegateOnClickListener implements View.OnClickListener {

    /**
     * Raw Kotlin zero-argument function type, held without a type argument.
     */
    public final Function0 callback;
    public final ClassActionHandler handler;

    public EditScheduledClassTooltipDelegateOnClickListener(Function0 callback, ClassActionHandler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        ClassActionHandler.runAction(callback, handler, view);
    }
}
