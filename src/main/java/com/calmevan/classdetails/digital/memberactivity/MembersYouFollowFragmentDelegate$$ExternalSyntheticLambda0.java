package com.calmevan.classdetails.digital.memberactivity;

import android.view.View;

import app.MembersYouFollowFragmentDelegate;

/**
 * Click listener that holds one MembersYouFollowFragmentDelegate and, on each click, calls the
 * static onRefreshButton with that delegate and the clicked view.
 */
public final class MembersYouFollowFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int sSeed = 1;
    private static int sIndex;
    public final MembersYouFollowFragmentDelegate f$0;

    public MembersYouFollowFragmentDelegate$$ExternalSyntheticLambda0(MembersYouFollowFragmentDelegate membersYouFollowFragmentDelegate) {
        this.f$0 = membersYouFollowFragmentDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Counter arithmetic from the build; the even branches are never taken.
        int i = 2 % 2;
        // sIndex is never written in this class, so it stays 0 and i1 is 87 on every click, which
        // is odd and selects the else branch.
        int i1 = sIndex + 87;
        sSeed = i1 % 128;
        if (i1 % 2 == 0) {
            MembersYouFollowFragmentDelegate.onRefreshButton(this.f$0, view);
            int i2 = 70 / 0;
        } else {
            MembersYouFollowFragmentDelegate.onRefreshButton(this.f$0, view);
        }
        // Likewise i2 is always 117, so sSeed is left at 117 and this test is false.
        int i2 = sIndex + 117;
        sSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
