/*
 * Forwards clicks on a view to a static AlvaRia handler while stepping two static counters that
 * every instance of the listener shares.
 */
package com.calmevan.membership.onboarding.sellsubscription;

import android.view.View;

import o.AlvaRia;

/**
 * Forwards each click to AlvaRia.handleClick with alvaRia and the clicked view.
 */
public final class SellSubscriptionFragmentDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int sCounter;
    private static int sSlot = 1;
    public final AlvaRia alvaRia;

    public SellSubscriptionFragmentDelegateTv$$ExternalSyntheticLambda0(AlvaRia alvaRia) {
        this.alvaRia = alvaRia;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches call handleClick alike; starting from zero, i2 is 79, sSlot becomes 79 and
        // the odd branch runs.
        int i2 = sCounter + 79;
        sSlot = i2 % 128;
        if (i2 % 2 != 0) {
            AlvaRia.handleClick(this.alvaRia, view);
        } else {
            try {
                AlvaRia.handleClick(this.alvaRia, view);
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Continuing that trace, i3 is 180, sCounter becomes 52, and the even result returns.
        int i3 = sSlot + 101;
        sCounter = i3 % 128;
        if ((i3 % 2 != 0 ? '\'' : (char) 20) == 20) {
            return;
        }
        int length2 = ((Object[]) null).length;
    }
}
