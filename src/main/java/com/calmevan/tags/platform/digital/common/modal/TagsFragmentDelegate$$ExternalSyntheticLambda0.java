/*
 * Click listener that forwards its TagsDelegate and the clicked view to TagsDelegate.dispatch,
 * packed in an Object array, together with two fixed int arguments and the current time cast down
 * to int.
 */
package com.calmevan.tags.platform.digital.common.modal;

import android.view.View;

import app.TagsDelegate;

public final class TagsFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int shadowCounter;
    private static int counter = 1;
    public final TagsDelegate writer;

    public TagsFragmentDelegate$$ExternalSyntheticLambda0(TagsDelegate writer) {
        this.writer = writer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Obfuscation counters; with these start values the trap branch is never taken.
        int zero = 2 % 2;
        // shadowCounter is only read in this class and starts at 0, so next is 87 on every click;
        // 87 is odd, so the if is skipped and the dispatch call below it runs.
        int next = shadowCounter + 87;
        counter = next % 128;
        if (next % 2 == 0) {
            TagsDelegate.dispatch(new Object[]{this.writer, view}, -320609655, 320609655, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        TagsDelegate.dispatch(new Object[]{this.writer, view}, -320609655, 320609655, (int) System.currentTimeMillis());
        int after = shadowCounter + 45;
        counter = after % 128;
        int parity = after % 2;
    }
}
