/*
 * Click listener that hands each click to the static TagItemListener.onToolbarClick along with the
 * listener captured at construction, after updating static counters shared by every instance of
 * the class.
 */
package com.calmevan.tags.platform.digital.common.details;

import android.view.View;

import shared.TagItemListener;

public final class TagDetailsFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Rolling click counters that decide the branch taken below.
    private static int sSeed = 1;
    private static int sIndex = 0;

    public final TagItemListener listener;

    @Override
    public final void onClick(View v) {
        int i = 2 % 2;
        // sIndex is not written in this class and stays 0, so each click sets sSeed to 123 before
        // the forwarding call runs.
        sSeed = (sIndex + 123) % 128;
        int i2 = sSeed % 2;
        TagItemListener.onToolbarClick(this.listener, v);
        if (i2 == 0) {
            int length = 69 / 0;
        }
    }

    public TagDetailsFragmentDelegate$$ExternalSyntheticLambda0(TagItemListener tagItemListener) {
        this.listener = tagItemListener;
    }
}
