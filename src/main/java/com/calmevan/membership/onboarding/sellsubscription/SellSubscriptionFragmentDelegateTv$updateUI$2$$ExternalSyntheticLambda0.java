/*
 * Routes a view's clicks to a static UpdateUiErrorLambda handler together with the AlvaRia given
 * at construction.
 */
package com.calmevan.membership.onboarding.sellsubscription;

import android.view.View;

import o.AlvaRia;
import o.UpdateUiErrorLambda;

/**
 * Forwards each click to UpdateUiErrorLambda.handleClick with alvaRia and the clicked view.
 */
public final class SellSubscriptionFragmentDelegateTv$updateUI$2$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int sCounter;
    private static int sSlot = 1;
    public final AlvaRia alvaRia;

    public SellSubscriptionFragmentDelegateTv$updateUI$2$$ExternalSyntheticLambda0(AlvaRia alvaRia) {
        this.alvaRia = alvaRia;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // sSlot keeps its initial 1 because only sCounter is written here, so i2 is 46, the
        // character test picks '<', and the plain handleClick call runs.
        int i2 = sSlot + 45;
        sCounter = i2 % 128;
        if ((i2 % 2 != 0 ? ';' : '<') != '<') {
            UpdateUiErrorLambda.handleClick(this.alvaRia, view);
            int length = ((Object[]) null).length;
        } else {
            UpdateUiErrorLambda.handleClick(this.alvaRia, view);
        }
        // Likewise i3 is always 70, so sCounter ends at 70 and the method returns on the even
        // test.
        int i3 = sSlot + 69;
        sCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }
}
