/*
 * Click listener that keeps the ArtistPageClickHandler given at construction. On each click it
 * passes the handler and the view to ArtistPageClickHandler.onRetryClick. Its static counters are
 * shared by all instances.
 */
package com.calmevan.callisto.search.artistpage;

import android.view.View;

import common.ArtistPageClickHandler;

public final /* synthetic */ class SearchArtistPageFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    private static int sIndexA = 1;
    private static int sIndexB;
    public final /* synthetic */ ArtistPageClickHandler handler;

    public /* synthetic */ SearchArtistPageFragmentDelegate$$ExternalSyntheticLambda2(ArtistPageClickHandler artistPageClickHandler) {
        this.handler = artistPageClickHandler;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the click; the counter updates around the call do not change its arguments.
        int i = 2 % 2;
        // No line in this class writes sIndexB, so it stays 0. Each click sets sIndexA to 119 here
        // and then to 95 after the call.
        int i2 = sIndexB + 119;
        sIndexA = i2 % 128;
        int i3 = i2 % 2;
        ArtistPageClickHandler.onRetryClick(this.handler, view);
        int i4 = sIndexB + 95;
        sIndexA = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 92 / 0;
        }
    }
}
