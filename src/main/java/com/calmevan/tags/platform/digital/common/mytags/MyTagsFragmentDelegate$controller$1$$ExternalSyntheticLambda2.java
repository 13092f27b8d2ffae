/*
 * Click listener that calls MyTagsDelegate$1.handleTagDelete with its MyTagsDelegate and the
 * clicked view; the two counter checks only choose which branch makes that call.
 */
package com.calmevan.tags.platform.digital.common.mytags;

import android.view.View;

import app.MyTagsDelegate;
import app.MyTagsDelegate$1;

public final class MyTagsFragmentDelegate$controller$1$$ExternalSyntheticLambda2 implements View.OnClickListener {
    private static int counter = 1;
    private static int shadowCounter;
    public final MyTagsDelegate accessor;

    public MyTagsFragmentDelegate$controller$1$$ExternalSyntheticLambda2(MyTagsDelegate accessor) {
        this.accessor = accessor;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Obfuscation counters; with these start values the trap branches are never taken.
        int zero = 2 % 2;
        // counter stays odd, so next is even and the else branch runs; on the first click next and
        // shadowCounter are both 74.
        int next = counter + 73;
        shadowCounter = next % 128;
        if (next % 2 != 0) {
            MyTagsDelegate$1.handleTagDelete(this.accessor, view);
            int trap = 17 / 0;
        } else {
            MyTagsDelegate$1.handleTagDelete(this.accessor, view);
        }
        // after is 74+113=187, which is odd, so the check below fails and counter becomes 59,
        // still odd for the next click.
        int after = shadowCounter + 113;
        counter = after % 128;
        if (after % 2 == 0) {
            int trap = 39 / 0;
        }
    }
}
