/*
 * Click listener bound to one PlaylistSong. Each click passes the captured
 * $r8$lambda$JnkykxZxaUhp4FLJXiYNVaeOM84 instance, the song and the clicked view to that type's
 * static INotificationSideChannel method.
 */
package com.calmevan.inclass.instructed.drawer.left;

import android.view.View;

import com.raltabex.dto.music.PlaylistSong;

import o.$r8$lambda$JnkykxZxaUhp4FLJXiYNVaeOM84;

public final class NowPlayingDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final $r8$lambda$JnkykxZxaUhp4FLJXiYNVaeOM84 delegate;
    /**
     * Fixed at construction, so a listener only ever reports the song it was built with.
     */
    public final PlaylistSong song;

    public NowPlayingDelegate$$ExternalSyntheticLambda0($r8$lambda$JnkykxZxaUhp4FLJXiYNVaeOM84 delegate, PlaylistSong song) {
        this.delegate = delegate;
        this.song = song;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        $r8$lambda$JnkykxZxaUhp4FLJXiYNVaeOM84.INotificationSideChannel(this.delegate, this.song, view);
    }
}
