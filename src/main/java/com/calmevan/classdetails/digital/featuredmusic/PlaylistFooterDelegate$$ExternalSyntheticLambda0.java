/*
 * Click listener that holds one PlaylistFooterDelegate from its constructor and, on each click,
 * passes it with the clicked view to the static PlaylistFooterDelegate.onRootClick. Two static
 * counters are updated around that call.
 */
package com.calmevan.classdetails.digital.featuredmusic;

import android.view.View;

import app.PlaylistFooterDelegate;

public final class PlaylistFooterDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Private and static, so these counters are shared by every instance and written only here.
     */
    private static int sIndex;
    private static int sSeed = 1;
    public final PlaylistFooterDelegate f$0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Counter arithmetic from the build; the throw below is never reached.
        int i = 2 % 2;
        int i1 = sSeed + 13;
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        PlaylistFooterDelegate.onRootClick(this.f$0, view);
        int i3 = sIndex + 95;
        sSeed = i3 % 128;
        // sSeed starts odd and each click keeps it odd: 1+13=14 and 14+95=109, so i3 is odd and
        // the test fails.
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public PlaylistFooterDelegate$$ExternalSyntheticLambda0(PlaylistFooterDelegate playlistFooterDelegate) {
        this.f$0 = playlistFooterDelegate;
    }
}
