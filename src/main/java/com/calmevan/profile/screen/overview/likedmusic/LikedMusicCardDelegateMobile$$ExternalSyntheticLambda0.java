/*
 * Turns a click into one static call: each click passes the LikedMusicActions fixed at
 * construction, plus the clicked view, to LikedMusicActions.onLikeClick.
 */
package com.calmevan.profile.screen.overview.likedmusic;

import android.view.View;

import shared.LikedMusicActions;

public final class LikedMusicCardDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final LikedMusicActions f$0;

    public LikedMusicCardDelegateMobile$$ExternalSyntheticLambda0(LikedMusicActions likedMusicActions) {
        this.f$0 = likedMusicActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The final field means every click on this listener reaches the same actions object.
        LikedMusicActions.onLikeClick(this.f$0, view);
    }
}
