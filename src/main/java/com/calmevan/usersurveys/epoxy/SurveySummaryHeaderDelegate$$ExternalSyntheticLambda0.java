/*
 * Click listener bound to one SurveySummaryHeader that passes each click, with its view, to the
 * header's static click handler.
 */
package com.calmevan.usersurveys.epoxy;

import android.view.View;

import common.SurveySummaryHeader;

public final /* synthetic */ class SurveySummaryHeaderDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ SurveySummaryHeader header;

    public /* synthetic */ SurveySummaryHeaderDelegate$$ExternalSyntheticLambda0(SurveySummaryHeader header) {
        this.header = header;
    }

    @Override
    public final void onClick(View view) {
        // The header field is final, so every click reaches the same instance given at
        // construction.
        SurveySummaryHeader.handleClick(this.header, view);
    }
}
