/*
 * Click listener that keeps one ImageAndTextTemplate and forwards each click on its view to that
 * template's static handler.
 */
package com.calmevan.usersurveys.epoxy;

import android.view.View;

import common.ImageAndTextTemplate;

public final /* synthetic */ class ImageAndTextTemplateView$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ ImageAndTextTemplate template;

    public /* synthetic */ ImageAndTextTemplateView$$ExternalSyntheticLambda0(ImageAndTextTemplate template) {
        this.template = template;
    }

    @Override
    public final void onClick(View view) {
        // The template stored at construction is passed first, followed by the view that received
        // the click.
        ImageAndTextTemplate.handleItemClick(this.template, view);
    }
}
