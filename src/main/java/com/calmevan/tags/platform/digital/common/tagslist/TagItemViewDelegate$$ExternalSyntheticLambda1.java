/*
 * Click listener that keeps a TagItem and a TagItemHandler and, on each click, passes both with
 * the clicked view to TagItemDelegate.bindItem.
 */
package com.calmevan.tags.platform.digital.common.tagslist;

import android.view.View;

import app.TagItem;
import app.TagItemDelegate;
import app.TagItemHandler;

public final class TagItemViewDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int shadowCounter;
    private static int counter = 1;
    /**
     * Both fields are set once in the constructor and reused unchanged for every click.
     */
    public final TagItem item;
    public final TagItemHandler effectiveness;

    public TagItemViewDelegate$$ExternalSyntheticLambda1(TagItem item, TagItemHandler effectiveness) {
        this.item = item;
        this.effectiveness = effectiveness;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Obfuscation counters; with these start values the trap branch is never taken.
        int zero = 2 % 2;
        // counter is never written in this class, so next is 36 on every click, parity is 0 and
        // the else branch makes the bindItem call.
        int next = counter + 35;
        shadowCounter = next % 128;
        int parity = next % 2;
        TagItem item = this.item;
        if (parity != 0) {
            TagItemDelegate.bindItem(item, this.effectiveness, view);
            int trap = 84 / 0;
        } else {
            TagItemDelegate.bindItem(item, this.effectiveness, view);
        }
    }
}
