/*
 * Click listener forwarding its captured updateIsPrefetch and the clicked view to the static
 * updateIsPrefetch.cancel, after updating the class-wide sequence counter.
 */
package com.calmevan.dev.menu.digital.goals;

import android.view.View;

import o.updateIsPrefetch;

public final /* synthetic */ class SimpleGoalsDevDelegate$$ExternalSyntheticLambda0
implements View.OnClickListener {
    private static int sequence;
    private static int index = 1;
    public final /* synthetic */ updateIsPrefetch f$0;

    @Override
    public final /* synthetic */ void onClick(View view) {
        // index is never written here and stays at its initial 1, so step is always 16, sequence
        // becomes 16 and the else branch runs.
        int step = index + 15;
        sequence = step % 128;
        if (step % 2 != 0) {
            updateIsPrefetch.cancel(this.f$0, view);
            ((Object) null).hashCode();
        } else {
            updateIsPrefetch.cancel(this.f$0, view);
        }
    }

    public /* synthetic */ SimpleGoalsDevDelegate$$ExternalSyntheticLambda0(updateIsPrefetch prefetch) {
        this.f$0 = prefetch;
    }
}
