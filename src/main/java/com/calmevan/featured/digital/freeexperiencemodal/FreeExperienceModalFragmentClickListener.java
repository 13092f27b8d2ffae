/*
 * Forwards each click, with the clicked view, to DialogDelegate.handleClick for the delegate given
 * at construction.
 */
package com.calmevan.featured.digital.freeexperiencemodal;

import android.view.View;

import o.DialogDelegate;

public final class FreeExperienceModalFragmentClickListener implements View.OnClickListener {
    // Opaque counters driving the control-flow obfuscation in onClick.
    private static int flowRemainder = 0;
    /**
     * Both counters are static and shared by all instances, and each click chains them: on the
     * first click, 1 + 35 makes flowRemainder 36, then 36 + 83 makes flowState 119.
     */
    private static int flowState = 1;
    public final DialogDelegate delegate;

    public FreeExperienceModalFragmentClickListener(DialogDelegate dialogDelegate) {
        this.delegate = dialogDelegate;
    }

    @Override
    public final void onClick(View view) {
        int i = flowState + 35;
        flowRemainder = i % 128;
        int i2 = i % 2;
        DialogDelegate.handleClick(this.delegate, view);
        int i3 = flowRemainder + 83;
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }
}
