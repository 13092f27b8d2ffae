/*
 * Forwards each click to SearchArtistPageDelegate.handleSecondClick with the constructor's
 * delegate. Both branches make the same call and differ only in what follows it.
 */
package com.calmevan.callisto.search.artistpage;

import android.view.View;

import shared.SearchArtistPageDelegate;

public final class SearchArtistPageFragmentDelegateSecondClickListener implements View.OnClickListener {
    private static int counter = 0;
    private static int sequence = 1;
    public final SearchArtistPageDelegate target;

    public SearchArtistPageFragmentDelegateSecondClickListener(SearchArtistPageDelegate delegate) {
        this.target = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Rolling counter; an odd value deliberately throws after the call.
        int i = sequence + 57;
        counter = i % 128;
        if (i % 2 != 0) {
            SearchArtistPageDelegate.handleSecondClick(this.target, v);
            Object obj = null;
            obj.hashCode();
        } else {
            SearchArtistPageDelegate.handleSecondClick(this.target, v);
        }
    }
}
