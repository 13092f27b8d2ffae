/*
 * Click listener that packs the captured TagItemListener and the clicked view into an Object
 * array, then hands it to TagItemBinder.dispatch with two fixed integers and the current time.
 */
package com.calmevan.tags.platform.digital.common.details;

import android.view.View;

import o.TagItemBinder;
import shared.TagItemListener;

public final class TagDetailsFragmentDelegate$handleTagItem$1$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Rolling click counters that decide the branch taken below.
    private static int sIndex = 1;

    private static int sSeed = 0;
    public final TagItemListener listener;

    public TagDetailsFragmentDelegate$handleTagItem$1$$ExternalSyntheticLambda1(TagItemListener listener2) {
        this.listener = listener2;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // sSeed is never assigned in this class, so sIndex is 101 here and 109 at the later update
        // on every click.
        sIndex = (sSeed + 101) % 128;
        if (sIndex % 2 == 0) {
            TagItemBinder.dispatch(new Object[]{this.listener, view}, 1640986508, -1640986507, (int) System.currentTimeMillis());
            throw null;
        }
        // The (int) cast keeps only the low 32 bits of System.currentTimeMillis(), so this
        // argument can be negative.
        TagItemBinder.dispatch(new Object[]{this.listener, view}, 1640986508, -1640986507, (int) System.currentTimeMillis());
        sIndex = (sSeed + 109) % 128;
        if (sIndex % 2 == 0) {
            int i2 = 96 / 0;
        }
    }
}
