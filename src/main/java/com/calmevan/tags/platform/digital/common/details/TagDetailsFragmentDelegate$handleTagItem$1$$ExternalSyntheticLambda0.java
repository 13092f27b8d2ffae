/*
 * Click listener bound to one Tag: each click passes that tag, the captured TagItemListener and
 * the clicked view to TagItemBinder.onTagItemActivated, while two static counters that chain into
 * each other are stepped around the call.
 */
package com.calmevan.tags.platform.digital.common.details;

import android.view.View;

import shared.Tag;
import o.TagItemBinder;
import shared.TagItemListener;

public final class TagDetailsFragmentDelegate$handleTagItem$1$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Rolling click counters that decide the branch taken below.
    private static int sIndex = 1;
    private static int sSeed = 0;
    public final TagItemListener listener;
    public final Tag tag;

    @Override
    public final void onClick(View v) {
        int i = 2 % 2;
        // Starting from sIndex 1, the first click gives sSeed 4 and then sIndex 123; the second
        // gives sSeed 126 and then sIndex 117.
        sSeed = (sIndex + 3) % 128;
        int i2 = sSeed % 2;
        TagItemBinder.onTagItemActivated(this.listener, this.tag, v);
        sIndex = (sSeed + 119) % 128;
        if (sIndex % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Both values are stored as given and reused unchanged on every click.
     */
    public TagDetailsFragmentDelegate$handleTagItem$1$$ExternalSyntheticLambda0(TagItemListener listener2, Tag tag2) {
        this.listener = listener2;
        this.tag = tag2;
    }
}
