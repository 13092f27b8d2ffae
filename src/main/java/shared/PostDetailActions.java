package shared;

import android.view.View;

import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser;

/**
 * What the notification post detail screen does on its buttons; each click listener hands its
 * click to the matching handler here.
 */
public interface PostDetailActions {

    /** Follows (or unfollows) the member who gave the high five. */
    void onFollowClick(HighFiveUser user);

    /** The navigation button was tapped. */
    void onNavigationClick();

    /** The comment button was tapped. */
    void onCommentClick();

    static void handleFollowClick(PostDetailActions actions, HighFiveUser user, View view) {
        actions.onFollowClick(user);
    }

    static void handleNavigationClick(PostDetailActions actions, View view) {
        actions.onNavigationClick();
    }

    static void handleCommentClick(PostDetailActions actions, View view) {
        actions.onCommentClick();
    }
}
