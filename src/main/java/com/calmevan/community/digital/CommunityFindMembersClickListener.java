/*
 * Sends a click to CommunityFragmentDelegate.onFindMembersClick together with the delegate
 * captured in the constructor and the clicked view. Two static counters are recomputed around that
 * call.
 */
package com.calmevan.community.digital;

import android.view.View;

import app.CommunityFragmentDelegate;

public final class CommunityFindMembersClickListener implements View.OnClickListener {
    // Counters updated on every click; they do not change what the click does.
    private static int state = 1;
    private static int seed;
    public final CommunityFragmentDelegate delegate;

    public CommunityFindMembersClickListener(CommunityFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // Since seed is 0 and never reassigned, state becomes 103 here and 113 after the delegate
        // call.
        int first = seed + 103;
        state = first % 128;
        int firstParity = first % 2;
        CommunityFragmentDelegate.onFindMembersClick(this.delegate, view);
        int second = seed + 113;
        state = second % 128;
        if (second % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
