/*
 * Adapts a view click into a tooltip request by passing the stored presenter, the stored anchor
 * and the clicked view to TooltipPresenter.showTooltip.
 */
package com.calmevan.schedule.core.common.datetimepicker;

import android.view.View;

import app.TooltipAnchor;
import app.TooltipPresenter;

/**
 * {@link View.OnClickListener} that forwards to a {@link TooltipPresenter}.
 */
public final class DateTimePickerTooltipDelegateOnClickListener implements View.OnClickListener {
    public final TooltipPresenter presenter;
    public final TooltipAnchor anchor;

    public DateTimePickerTooltipDelegateOnClickListener(TooltipPresenter presenter, TooltipAnchor anchor) {
        this.presenter = presenter;
        this.anchor = anchor;
    }

    @Override
    public void onClick(View view) {
        // Both fields are final and set once, so every click on this listener uses the same
        // presenter and anchor.
        TooltipPresenter.showTooltip(presenter, anchor, view);
    }
}
