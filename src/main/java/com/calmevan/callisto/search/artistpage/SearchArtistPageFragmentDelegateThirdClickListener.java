/*
 * Forwards each click to SearchArtistPageDelegate.handleThirdClick with the constructor's
 * delegate, and sets a static counter that all instances share, once before the call and once
 * after it.
 */
package com.calmevan.callisto.search.artistpage;

import android.view.View;

import shared.SearchArtistPageDelegate;

public final class SearchArtistPageFragmentDelegateThirdClickListener implements View.OnClickListener {
    private static int sequence = 1;
    private static int counter = 0;
    public final SearchArtistPageDelegate target;

    public SearchArtistPageFragmentDelegateThirdClickListener(SearchArtistPageDelegate delegate) {
        this.target = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = sequence + 109;
        counter = i % 128;
        int i2 = i % 2;
        SearchArtistPageDelegate.handleThirdClick(this.target, v);
        // sequence is never reassigned, so on every click counter is 110 before the call and 64
        // after it.
        int i3 = sequence + 63;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }
}
