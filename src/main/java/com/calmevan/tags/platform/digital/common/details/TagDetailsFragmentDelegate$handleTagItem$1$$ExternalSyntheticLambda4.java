/*
 * Click listener that forwards each click and the captured TagItemListener to
 * TagItemBinder.onDebugClick, rewriting a static counter before and after the call.
 */
package com.calmevan.tags.platform.digital.common.details;

import android.view.View;

import o.TagItemBinder;
import shared.TagItemListener;

public final class TagDetailsFragmentDelegate$handleTagItem$1$$ExternalSyntheticLambda4 implements View.OnClickListener {
    // Rolling click counters that decide the branch taken below.
    private static int sSeed = 0;
    private static int sIndex = 1;

    public final TagItemListener listener;

    @Override
    public final void onClick(View v) {
        int i = 2 % 2;
        // sSeed is never written in this class and stays 0, so on every click sIndex is 53 before
        // the call and 35 after it.
        sIndex = (sSeed + 53) % 128;
        int i2 = sIndex % 2;
        TagItemBinder.onDebugClick(this.listener, v);
        if (i2 == 0) {
            throw null;
        }
        sIndex = (sSeed + 35) % 128;
        if (sIndex % 2 == 0) {
            int i3 = 2 / 0;
        }
    }

    public TagDetailsFragmentDelegate$handleTagItem$1$$ExternalSyntheticLambda4(TagItemListener tagItemListener) {
        this.listener = tagItemListener;
    }
}
