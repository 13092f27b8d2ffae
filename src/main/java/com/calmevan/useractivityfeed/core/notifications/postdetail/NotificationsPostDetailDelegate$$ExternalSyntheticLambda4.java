/*
 * Passes each click and the captured PostDetailActions to
 * PostDetailActions.handleSecondaryActionClick. The catch blocks in the constructor and in onClick
 * rethrow what they catch unchanged.
 */
package com.calmevan.useractivityfeed.core.notifications.postdetail;

import android.view.View;

import o.PostDetailActions;

public final class NotificationsPostDetailDelegate$$ExternalSyntheticLambda4 implements android.view.View.OnClickListener {
    // Counters that pick the branch taken on each click
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final PostDetailActions postDetailActions;

    public NotificationsPostDetailDelegate$$ExternalSyntheticLambda4(PostDetailActions notificationsPostDetailDelegate) {
        try {
            this.postDetailActions = notificationsPostDetailDelegate;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onClick(View view) {
        // primaryCounter is never assigned in this class and stays 1, so i is 90 on each click and
        // secondaryCounter becomes 90.
        int i = primaryCounter + 89;
        secondaryCounter = i % 128;
        try {
            PostDetailActions.handleSecondaryActionClick(this.postDetailActions, view);
            // Because 90 is even, the selector is 5 and the block is skipped.
            if ((i % 2 != 0 ? 'O' : 5) != 5) {
                Object obj = null;
                obj.hashCode();
            }
            // (1 + 97) % 128 = 98 then replaces secondaryCounter.
            secondaryCounter = (primaryCounter + 97) % 128;
        } catch (Throwable e) {
            throw e;
        }
    }
}
