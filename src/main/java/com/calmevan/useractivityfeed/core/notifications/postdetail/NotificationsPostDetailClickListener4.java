/*
 * Sends each click to PostDetailActions.dispatchClick, packing the captured PostDetailActions and
 * the view into one argument array alongside two fixed int constants and a time-derived seed.
 */
package com.calmevan.useractivityfeed.core.notifications.postdetail;

import android.view.View;

import shared.PostDetailActions;

public final class NotificationsPostDetailClickListener4 implements View.OnClickListener {
    public final PostDetailActions postDetailActions;

    public NotificationsPostDetailClickListener4(PostDetailActions postDetailActions) {
        this.postDetailActions = postDetailActions;
    }

    @Override
    public final void onClick(View view) {
        PostDetailActions postDetailActions = this.postDetailActions;
        // The actions object comes first and the view second in the argument array.
        final Object[] args = new Object[] { postDetailActions, view };
        final int id = 1540329368;
        final int key = -1540329368;
        // Casting the long millisecond clock to int keeps only its low 32 bits, so the seed may be
        // negative.
        final int seed = (int) System.currentTimeMillis();
        PostDetailActions.dispatchClick(args, id, key, seed);
    }
}
