/*
 * Click listener that forwards each click to TagItemListener.onSecondaryClick with the captured
 * listener, rewriting the static sIndex counter before and after the call.
 */
package com.calmevan.tags.platform.digital.common.details;

import android.view.View;

import shared.TagItemListener;

public final class TagDetailsFragmentDelegate$$ExternalSyntheticLambda4 implements View.OnClickListener {
    // Rolling click counters with no effect on the click handling.
    private static int sSeed = 1;
    private static int sIndex = 0;

    public final TagItemListener listener;

    @Override
    public final void onClick(View v) {
        int i = 2 % 2;
        // sSeed is never written here and stays 1, so on every click sIndex becomes 84 before the
        // call and 12 after it.
        sIndex = (sSeed + 83) % 128;
        int i2 = sIndex % 2;
        TagItemListener.onSecondaryClick(this.listener, v);
        sIndex = (sSeed + 11) % 128;
        int i3 = sIndex % 2;
    }

    public TagDetailsFragmentDelegate$$ExternalSyntheticLambda4(TagItemListener tagItemListener) {
        this.listener = tagItemListener;
    }
}
