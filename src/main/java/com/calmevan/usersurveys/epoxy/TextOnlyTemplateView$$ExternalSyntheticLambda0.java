/*
 * Click listener that keeps a TextOnlyTemplate and delegates every click, plus the clicked view,
 * to the template's static handler.
 */
package com.calmevan.usersurveys.epoxy;

import android.view.View;

import common.TextOnlyTemplate;

public final /* synthetic */ class TextOnlyTemplateView$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ TextOnlyTemplate template;

    public /* synthetic */ TextOnlyTemplateView$$ExternalSyntheticLambda0(TextOnlyTemplate template) {
        this.template = template;
    }

    @Override
    public final void onClick(View view) {
        // On each click the template captured at construction is passed first and the view second.
        TextOnlyTemplate.handleClick(this.template, view);
    }
}
