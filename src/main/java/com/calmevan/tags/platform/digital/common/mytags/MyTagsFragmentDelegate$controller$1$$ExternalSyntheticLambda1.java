/*
 * Click listener that passes its MyTagsDelegate and the clicked view to
 * MyTagsDelegate$1.handleTagEdit.
 */
package com.calmevan.tags.platform.digital.common.mytags;

import android.view.View;

import app.MyTagsDelegate;
import app.MyTagsDelegate$1;

public final class MyTagsFragmentDelegate$controller$1$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int counter = 1;
    private static int shadowCounter;
    public final MyTagsDelegate accessor;

    public MyTagsFragmentDelegate$controller$1$$ExternalSyntheticLambda1(MyTagsDelegate accessor) {
        this.accessor = accessor;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Obfuscation counters; with these start values the trap branch is never taken.
        int zero = 2 % 2;
        // shadowCounter is never assigned in this class, so it stays 0: next is 17, which is odd,
        // the if is skipped and the handleTagEdit call after it runs; counter ends each click as
        // 79.
        int next = shadowCounter + 17;
        counter = next % 128;
        if (next % 2 == 0) {
            MyTagsDelegate$1.handleTagEdit(this.accessor, view);
            ((Object) null).hashCode();
            throw null;
        }
        MyTagsDelegate$1.handleTagEdit(this.accessor, view);
        int after = shadowCounter + 79;
        counter = after % 128;
        int parity = after % 2;
    }
}
