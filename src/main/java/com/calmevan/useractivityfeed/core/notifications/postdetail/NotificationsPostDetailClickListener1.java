/*
 * Holds a PostDetailActions and one HighFiveUser, and on each click hands both together with the
 * clicked view to PostDetailActions.dispatchClick inside an Object array, with two fixed int
 * constants and a time-derived seed.
 */
package com.calmevan.useractivityfeed.core.notifications.postdetail;

import android.view.View;

import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser;

import shared.PostDetailActions;

public final class NotificationsPostDetailClickListener1 implements View.OnClickListener {
    public final PostDetailActions postDetailActions;
    public final HighFiveUser highFiveUser;

    public NotificationsPostDetailClickListener1(PostDetailActions postDetailActions, HighFiveUser highFiveUser) {
        this.postDetailActions = postDetailActions;
        this.highFiveUser = highFiveUser;
    }

    @Override
    public final void onClick(View view) {
        PostDetailActions postDetailActions = this.postDetailActions;
        HighFiveUser highFiveUser = this.highFiveUser;
        // The order is actions, user, view; this listener's array has three entries, whereas the
        // listeners that hold only PostDetailActions send two.
        final Object[] args = new Object[] { postDetailActions, highFiveUser, view };
        final int id = 585799893;
        final int key = -585799889;
        // Casting the long millisecond clock to int keeps only its low 32 bits, so the seed may be
        // negative and changes on every click.
        final int seed = (int) System.currentTimeMillis();
        PostDetailActions.dispatchClick(args, id, key, seed);
    }
}
