/*
 * Passes a click to CommunityFragmentDelegate.onPreferencesClick with the delegate stored at
 * construction and the clicked view. Two static counters are rewritten around that call.
 */
package com.calmevan.community.digital;

import android.view.View;

import app.CommunityFragmentDelegate;

public final class CommunityPreferencesClickListener implements View.OnClickListener {
    // Counters updated on every click; they do not change what the click does.
    private static int seed = 1;
    private static int state;
    public final CommunityFragmentDelegate delegate;

    public CommunityPreferencesClickListener(CommunityFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // Since seed starts at 1 and is never changed here, state becomes 80 and then 20 after the
        // delegate call.
        int first = seed + 79;
        state = first % 128;
        int firstParity = first % 2;
        CommunityFragmentDelegate.onPreferencesClick(this.delegate, view);
        int second = seed + 19;
        state = second % 128;
        int secondParity = second % 2;
    }
}
