package com.calmevan.classdetails.digital.featuredmusic;

import android.view.View;

import com.raltabex.dto.music.PlaylistSong;

import kotlin.jvm.functions.Function2;

import app.PlaylistItemDelegate;

/**
 * Click listener that captures a Function2 and a PlaylistSong at construction and, on each click,
 * passes both with the view to the static PlaylistItemDelegate.onItemClick.
 */
public final class PlaylistItemDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int sIndex;
    private static int sSeed = 1;
    public final Function2 f$0;
    public final PlaylistSong f$1;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Counter arithmetic from the build; it does not affect the click.
        int i = 2 % 2;
        int i1 = sIndex + 109;
        sSeed = i1 % 128;
        int i2 = i1 % 2;
        PlaylistItemDelegate.onItemClick(this.f$0, this.f$1, view);
        // The counters feed only i2 and i4, which are never read. From a fresh start the first
        // click sets sSeed to 109 and sIndex to 32.
        int i3 = sSeed + 51;
        sIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    public PlaylistItemDelegate$$ExternalSyntheticLambda0(Function2 function2, PlaylistSong playlistSong) {
        this.f$0 = function2;
        this.f$1 = playlistSong;
    }
}
