/*
 * Click listener holding the ArtistPageClickHandler it was constructed with. On each click it
 * passes that handler and the view to ArtistPageClickHandler.onCollapseClick. The static counters
 * are shared by every instance.
 */
package com.calmevan.callisto.search.artistpage;

import android.view.View;

import common.ArtistPageClickHandler;

public final /* synthetic */ class SearchArtistPageFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int sIndexA = 1;
    private static int sIndexB;
    public final /* synthetic */ ArtistPageClickHandler handler;

    public /* synthetic */ SearchArtistPageFragmentDelegate$$ExternalSyntheticLambda1(ArtistPageClickHandler artistPageClickHandler) {
        this.handler = artistPageClickHandler;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the click; the counter updates around the call do not change its arguments.
        int i = 2 % 2;
        // No line here writes sIndexA, so it stays 1; i2 is always 38 and sIndexB is set to 38 on
        // every click.
        int i2 = sIndexA + 37;
        sIndexB = i2 % 128;
        boolean z = i2 % 2 != 0;
        ArtistPageClickHandler.onCollapseClick(this.handler, view);
        if (!z) {
            return;
        }
        throw null;
    }
}
