package shared;

import android.view.View;

/**
 * Takes a high-five user's follow click. HighFiveUserClickListener forwards each click through the static
 * handleFollowClick(handler, view), which hands the clicked view to the handler.
 */
public interface FollowActions {
    void handleFollowClick(View view);

    static void handleFollowClick(FollowActions handler, View view) {
        handler.handleFollowClick(view);
    }
}
