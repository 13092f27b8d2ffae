package common;

import android.view.View;

/**
 * The class details button stack's actions; the wrappers below take a button's click and hand it
 * to the matching action.
 */
public interface ButtonClickWrappers {

    /** Adds the class to the member's stack. */
    void onAddToStackClick();

    /** Invites others to the class. */
    void onInviteClick();

    /** Schedules the class. */
    void onScheduleClick();

    static void onAddToStackClickWrapper(ButtonClickWrappers wrappers, View view) {
        wrappers.onAddToStackClick();
    }

    static void onInviteClickWrapper(ButtonClickWrappers wrappers, View view) {
        wrappers.onInviteClick();
    }

    static void onScheduleClickWrapper(ButtonClickWrappers wrappers, View view) {
        wrappers.onScheduleClick();
    }
}
