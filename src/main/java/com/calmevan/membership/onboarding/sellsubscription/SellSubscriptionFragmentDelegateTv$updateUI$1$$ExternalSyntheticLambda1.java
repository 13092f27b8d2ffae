/*
 * Lets a view's click reach the secondary deal action of UpdateUiDealLambda, using an AlvaRia
 * captured when the listener is built.
 */
package com.calmevan.membership.onboarding.sellsubscription;

import android.view.View;

import o.AlvaRia;
import o.UpdateUiDealLambda;

/**
 * Forwards each click to UpdateUiDealLambda.onSecondaryClick with alvaRia and the clicked
 * view.
 */
public final class SellSubscriptionFragmentDelegateTv$updateUI$1$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int sCounter;
    private static int sSlot = 1;
    public final AlvaRia alvaRia;

    public SellSubscriptionFragmentDelegateTv$updateUI$1$$ExternalSyntheticLambda1(AlvaRia alvaRia) {
        this.alvaRia = alvaRia;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // sCounter is never written in this class, so i2 is always 13, sSlot is set to 13 on each
        // click, and the odd branch is the one taken.
        int i2 = sCounter + 13;
        sSlot = i2 % 128;
        if (i2 % 2 != 0) {
            UpdateUiDealLambda.onSecondaryClick(this.alvaRia, view);
        } else {
            UpdateUiDealLambda.onSecondaryClick(this.alvaRia, view);
            int length = 2 / 0;
        }
    }
}
