package common;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * What the profile overview's user card does on its buttons; each click listener hands its click
 * here: to the action it was built with, or to the card's handler.
 */
public interface UserCardActions {

    /** The username was tapped. */
    void onUsernameClick(String username);

    static void onUsernameClick(UserCardActions actions, String username, View view) {
        actions.onUsernameClick(username);
    }

    /** Runs the action that the listener was built with. */
    static void onInvokeClick(Function0 action, View view) {
        action.invoke();
    }

    /** Runs the tap action that the listener was built with. */
    static void onTapDelegate(Function0 action, View view) {
        action.invoke();
    }
}
