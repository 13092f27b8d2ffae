/*
 * Click listener that calls MyTagsDelegate$1.handleTagClick with its MyTagsDelegate and the
 * clicked view; the counter checks around the call only decide which branch reaches it.
 */
package com.calmevan.tags.platform.digital.common.mytags;

import android.view.View;

import app.MyTagsDelegate;
import app.MyTagsDelegate$1;

public final class MyTagsFragmentDelegate$controller$1$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int shadowCounter;
    private static int counter = 1;
    public final MyTagsDelegate accessor;

    public MyTagsFragmentDelegate$controller$1$$ExternalSyntheticLambda0(MyTagsDelegate accessor) {
        this.accessor = accessor;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Obfuscation counters; with these start values the trap branches are never taken.
        int zero = 2 % 2;
        // counter starts at 1 and is later set only from odd values, so next is always even (first
        // click 1+119=120) and the first branch is skipped.
        int next = counter + 119;
        shadowCounter = next % 128;
        if (next % 2 != 0) {
            MyTagsDelegate$1.handleTagClick(this.accessor, view);
            throw null;
        }
        MyTagsDelegate$1.handleTagClick(this.accessor, view);
        // shadowCounter is even here, so after is odd (120+19=139, stored as 11), which keeps
        // counter odd for the next click.
        int after = shadowCounter + 19;
        counter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
