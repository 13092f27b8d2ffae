/*
 * Adapts a view click into one call to ClickHandler.dispatchClick, passing the handler given at
 * construction and the clicked view.
 */
package com.calmevan.schedule.core.common.datetimepicker;

import android.view.View;

import app.ClickHandler;

/**
 * {@link View.OnClickListener} that forwards to a {@link ClickHandler}
 */
public final class DateTimePickerFragmentDelegateOnClickListener implements View.OnClickListener {
    public final ClickHandler handler;

    public DateTimePickerFragmentDelegateOnClickListener(ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        // The clicked view goes along with the handler, so the handler can tell which view fired.
        ClickHandler.dispatchClick(handler, view);
    }
}
