/*
 * Click listener that holds the ArtistPageClickHandler passed to its constructor. On each click it
 * passes that handler and the clicked view to ArtistPageClickHandler.onBackClick. The two static
 * counters are shared across instances.
 */
package com.calmevan.callisto.search.artistpage;

import android.view.View;

import common.ArtistPageClickHandler;

public final /* synthetic */ class SearchArtistPageFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int sIndexA = 1;
    private static int sIndexB;
    public final /* synthetic */ ArtistPageClickHandler handler;

    public /* synthetic */ SearchArtistPageFragmentDelegate$$ExternalSyntheticLambda0(ArtistPageClickHandler artistPageClickHandler) {
        this.handler = artistPageClickHandler;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the click; the counter updates around the call do not change its arguments.
        int i = 2 % 2;
        // No line in this class writes sIndexA, so it stays 1. Each click sets sIndexB to 94 here
        // and then to 32 after the handler call.
        int i2 = sIndexA + 93;
        sIndexB = i2 % 128;
        int i3 = i2 % 2;
        ArtistPageClickHandler.onBackClick(this.handler, view);
        int i4 = sIndexA + 31;
        sIndexB = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
