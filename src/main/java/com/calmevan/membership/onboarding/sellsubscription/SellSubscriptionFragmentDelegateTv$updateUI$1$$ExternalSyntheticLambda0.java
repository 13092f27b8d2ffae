/*
 * Click listener that passes each click, with its captured AlvaRia, to
 * UpdateUiDealLambda.onPrimaryClick.
 */
package com.calmevan.membership.onboarding.sellsubscription;

import android.view.View;

import o.AlvaRia;
import o.UpdateUiDealLambda;

public final class SellSubscriptionFragmentDelegateTv$updateUI$1$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int sCounter;
    private static int sSlot = 1;
    public final AlvaRia alvaRia;

    public SellSubscriptionFragmentDelegateTv$updateUI$1$$ExternalSyntheticLambda0(AlvaRia alvaRia) {
        this.alvaRia = alvaRia;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // sCounter is never written here, so each click sets sSlot to 31 before the call and 97
        // after, and neither value changes the call.
        int i2 = sCounter + 31;
        sSlot = i2 % 128;
        int i3 = i2 % 2;
        UpdateUiDealLambda.onPrimaryClick(this.alvaRia, view);
        int i4 = sCounter + 97;
        sSlot = i4 % 128;
        int i5 = i4 % 2;
    }
}
