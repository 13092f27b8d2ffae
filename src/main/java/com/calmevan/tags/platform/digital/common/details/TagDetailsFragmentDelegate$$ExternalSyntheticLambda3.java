/*
 * Click listener that forwards each click to TagItemListener.onHideClick with the captured
 * listener, stepping two static counters shared by all instances around the call.
 */
package com.calmevan.tags.platform.digital.common.details;

import android.view.View;

import shared.TagItemListener;

public final class TagDetailsFragmentDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    // Rolling click counters with no effect on the click handling.
    private static int sSeed = 0;
    private static int sIndex = 1;

    public final TagItemListener listener;

    @Override
    public final void onClick(View v) {
        int i = 2 % 2;
        // The two counters feed each other: from sSeed 0 the first click gives sIndex 81 and sSeed
        // 10, and the next gives sIndex 91 and sSeed 20.
        sIndex = (sSeed + 81) % 128;
        int i2 = sIndex % 2;
        TagItemListener.onHideClick(this.listener, v);
        sSeed = (sIndex + 57) % 128;
        int i3 = sSeed % 2;
    }

    public TagDetailsFragmentDelegate$$ExternalSyntheticLambda3(TagItemListener tagItemListener) {
        this.listener = tagItemListener;
    }
}
