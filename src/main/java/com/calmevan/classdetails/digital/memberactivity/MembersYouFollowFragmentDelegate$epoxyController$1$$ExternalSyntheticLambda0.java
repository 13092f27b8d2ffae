package com.calmevan.classdetails.digital.memberactivity;

import android.view.View;

import com.raltabex.dto.RaltabexUser;

import app.MembersYouFollowFragmentDelegate;
import app.MembersYouFollowFragmentDelegate$1;

/**
 * Click listener that captures a RaltabexUser and a MembersYouFollowFragmentDelegate, in that
 * order, and on each click forwards both with the view to a static method on
 * MembersYouFollowFragmentDelegate$1.
 */
public final class MembersYouFollowFragmentDelegate$epoxyController$1$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int sSeed = 1;
    private static int sIndex;
    public final RaltabexUser f$0;
    public final MembersYouFollowFragmentDelegate f$1;

    public MembersYouFollowFragmentDelegate$epoxyController$1$$ExternalSyntheticLambda0(RaltabexUser raltabexUser, MembersYouFollowFragmentDelegate membersYouFollowFragmentDelegate) {
        this.f$0 = raltabexUser;
        this.f$1 = membersYouFollowFragmentDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Counter arithmetic from the build; the throw below is never reached.
        int i = 2 % 2;
        int i1 = sSeed + 37;
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        // The arguments follow the constructor's order, with the user first and the delegate
        // second.
        MembersYouFollowFragmentDelegate$1.$r8$lambda$vsfEe9L_FpHw0iEABHHpo27aK_g(this.f$0, this.f$1, view);
        int i3 = sIndex + 87;
        sSeed = i3 % 128;
        // sSeed stays odd. 1+37 sets sIndex to 38 and 38+87=125, so this is false on the first
        // click, and the same parity holds on every later one.
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
