/*
 * Click listener that passes each click and the captured TagItemListener to the static
 * TagItemListener.onShareClick, updating class-wide counters before the call.
 */
package com.calmevan.tags.platform.digital.common.details;

import android.view.View;

import shared.TagItemListener;

public final class TagDetailsFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Rolling click counters that decide the branch taken below.
    private static int sSeed = 0;
    private static int sIndex = 1;

    public final TagItemListener listener;

    @Override
    public final void onClick(View v) {
        int i = 2 % 2;
        // sSeed is never assigned here, so every click stores 125 in sIndex; the update runs
        // before the share call, so it stays even if that call throws.
        sIndex = (sSeed + 125) % 128;
        int i2 = sIndex % 2;
        TagItemListener.onShareClick(this.listener, v);
        if (i2 == 0) {
            int i3 = 26 / 0;
        }
    }

    public TagDetailsFragmentDelegate$$ExternalSyntheticLambda1(TagItemListener tagItemListener) {
        this.listener = tagItemListener;
    }
}
