/*
 * Click listener that reports each click and the captured TagItemListener to
 * TagItemBinder.onDetailsShown, stepping two static counters that feed each other, one before the
 * call and one after it.
 */
package com.calmevan.tags.platform.digital.common.details;

import android.view.View;

import o.TagItemBinder;
import shared.TagItemListener;

public final class TagDetailsFragmentDelegate$handleTagItem$1$$ExternalSyntheticLambda3 implements View.OnClickListener {
    // Rolling click counters that decide the branch taken below.
    private static int sSeed = 0;
    private static int sIndex = 1;

    public final TagItemListener listener;

    @Override
    public final void onClick(View v) {
        int i = 2 % 2;
        // From sIndex 1, the first click gives sSeed 98 and later sIndex 115; the next gives sSeed
        // 84 and sIndex 101.
        sSeed = (sIndex + 97) % 128;
        int i2 = sSeed % 2;
        TagItemBinder.onDetailsShown(this.listener, v);
        if (i2 != 0) {
            throw null;
        }
        sIndex = (sSeed + 17) % 128;
        int i3 = sIndex % 2;
    }

    public TagDetailsFragmentDelegate$handleTagItem$1$$ExternalSyntheticLambda3(TagItemListener tagItemListener) {
        this.listener = tagItemListener;
    }
}
