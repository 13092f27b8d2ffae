/*
 * Forwards each click to SearchArtistPageDelegate.handleFirstClick with the constructor's
 * delegate, and records a static counter that all instances share.
 */
package com.calmevan.callisto.search.artistpage;

import android.view.View;

import shared.SearchArtistPageDelegate;

public final class SearchArtistPageFragmentDelegateFirstClickListener implements View.OnClickListener {
    private static int counter = 0;
    private static int sequence = 1;
    public final SearchArtistPageDelegate target;

    public SearchArtistPageFragmentDelegateFirstClickListener(SearchArtistPageDelegate delegate) {
        this.target = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Rolling counters; an odd value deliberately throws after the call.
        int i = sequence + 7;
        counter = i % 128;
        boolean even = i % 2 == 0;
        SearchArtistPageDelegate.handleFirstClick(this.target, v);
        if (!even) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
