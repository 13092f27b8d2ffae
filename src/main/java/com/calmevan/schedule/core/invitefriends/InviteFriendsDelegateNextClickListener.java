package com.calmevan.schedule.core.invitefriends;

import android.view.View;

import o.EventTransformAdapter;

/**
 * Click listener that passes the clicked view and the captured adapter to a static handler
 */
public final class InviteFriendsDelegateNextClickListener implements View.OnClickListener {
    private static int counter;
    /**
     * seed is never reassigned after the static block, so it stays 1.
     */
    private static int seed;
    public final EventTransformAdapter adapter;

    @Override
    public final void onClick(View v) {
        // Static counter bookkeeping; the results are unused
        int i = 2 % 2;
        // With seed at 1, i1 and i3 are always 98, so every click stores 98 in counter.
        int i1 = seed + 97;
        counter = i1 % 128;
        int i2 = i1 % 2;
        EventTransformAdapter.onNextClick(this.adapter, v);
        int i3 = seed + 97;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }

    public InviteFriendsDelegateNextClickListener(EventTransformAdapter eventTransformAdapter) {
        this.adapter = eventTransformAdapter;
    }

    static {
        counter = 0;
        seed = 1;
    }
}
