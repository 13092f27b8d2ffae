/*
 * Click listener holding a LargeTextAndSubtextTemplate, set at construction and never reassigned,
 * that routes every click to handleClick.
 */
package com.calmevan.usersurveys.epoxy;

import android.view.View;

import common.LargeTextAndSubtextTemplate;

public final /* synthetic */ class LargeTextAndSubtextTemplateView$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ LargeTextAndSubtextTemplate template;

    public /* synthetic */ LargeTextAndSubtextTemplateView$$ExternalSyntheticLambda0(LargeTextAndSubtextTemplate template) {
        this.template = template;
    }

    @Override
    public final void onClick(View view) {
        // Each click forwards the stored template and the clicked view, and the template is the
        // same object on every call.
        LargeTextAndSubtextTemplate.handleClick(this.template, view);
    }
}
