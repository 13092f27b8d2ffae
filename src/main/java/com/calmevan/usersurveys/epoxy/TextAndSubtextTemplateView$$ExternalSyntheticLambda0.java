/*
 * Click listener that stores one TextAndSubtextTemplate and hands each click to onCardClick along
 * with the clicked view.
 */
package com.calmevan.usersurveys.epoxy;

import android.view.View;

import common.TextAndSubtextTemplate;

public final /* synthetic */ class TextAndSubtextTemplateView$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ TextAndSubtextTemplate template;

    public /* synthetic */ TextAndSubtextTemplateView$$ExternalSyntheticLambda0(TextAndSubtextTemplate template) {
        this.template = template;
    }

    @Override
    public final void onClick(View view) {
        // Because the field is final, repeated clicks always target the template supplied to the
        // constructor.
        TextAndSubtextTemplate.onCardClick(this.template, view);
    }
}
