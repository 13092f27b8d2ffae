package internal;

import android.view.View;

/**
 * Click handlers of the leave-challenge confirmation modal. LeaveChallengeLeaveClickListener and
 * LeaveChallengeConfirmedClickListener share one instance and call the static forms below.
 */
public interface LeaveChallengeActions {
    void onLeaveClick(View view);

    void onLeaveConfirmed(View view);

    static void onLeaveClick(LeaveChallengeActions actions, View view) {
        actions.onLeaveClick(view);
    }

    static void onLeaveConfirmed(LeaveChallengeActions actions, View view) {
        actions.onLeaveConfirmed(view);
    }
}
