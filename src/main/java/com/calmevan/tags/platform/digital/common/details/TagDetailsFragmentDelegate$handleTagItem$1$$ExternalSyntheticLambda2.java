/*
 * Click listener that forwards each click and the captured TagItemListener to
 * TagItemBinder.onShareTagClick, first updating a static counter shared by all instances.
 */
package com.calmevan.tags.platform.digital.common.details;

import android.view.View;

import o.TagItemBinder;
import shared.TagItemListener;

public final class TagDetailsFragmentDelegate$handleTagItem$1$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Rolling click counters that decide the branch taken below.
    private static int sSeed = 0;
    private static int sIndex = 1;

    public final TagItemListener listener;

    @Override
    public final void onClick(View v) {
        int i = 2 % 2;
        // Because sSeed is never written here, every click stores 107 in sIndex before the share
        // call.
        sIndex = (sSeed + 107) % 128;
        int i2 = sIndex % 2;
        TagItemBinder.onShareTagClick(this.listener, v);
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public TagDetailsFragmentDelegate$handleTagItem$1$$ExternalSyntheticLambda2(TagItemListener tagItemListener) {
        this.listener = tagItemListener;
    }
}
