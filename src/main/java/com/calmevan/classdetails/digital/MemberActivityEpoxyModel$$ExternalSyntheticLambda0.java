/*
 * Click listener that forwards each click and its view to the static
 * MemberActivityActions.onMemberActivityClick with the captured MemberActivityActions object; the
 * two static counters are shared by all instances.
 */
package com.calmevan.classdetails.digital;

import android.view.View;

import common.MemberActivityActions;

public final class MemberActivityEpoxyModel$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int nextCounter = 1;
    private static int counter;
    public final MemberActivityActions memberActivityActions;

    public MemberActivityEpoxyModel$$ExternalSyntheticLambda0(MemberActivityActions memberActivityActions) {
        this.memberActivityActions = memberActivityActions;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping; the throw branch depends on its parity.
        int i = 2 % 2;
        int i1 = counter + 69;
        nextCounter = i1 % 128;
        int i2 = i1 % 2;
        MemberActivityActions.onMemberActivityClick(this.memberActivityActions, view);
        // On the first click, counter 0 gives nextCounter 69, then 69 + 11 = 80 is stored back in
        // counter.
        int i3 = nextCounter + 11;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
