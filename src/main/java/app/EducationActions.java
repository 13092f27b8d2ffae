package app;

import android.view.View;

/**
 * What the circuits education modal does on its buttons; each button's click listener hands the
 * click to the matching handler here.
 */
public interface EducationActions {

    /** Dismisses the modal. */
    void onDismiss();

    /** Opens more about the feature. */
    void onLearnMore();

    /** The member has read the modal. */
    void onGotIt();

    /** Closes the modal. */
    void onClose();

    static void onDismissClick(EducationActions actions, View view) {
        actions.onDismiss();
    }

    static void onLearnMoreClick(EducationActions actions, View view) {
        actions.onLearnMore();
    }

    static void onGotItClick(EducationActions actions, View view) {
        actions.onGotIt();
    }

    static void onCloseClick(EducationActions actions, View view) {
        actions.onClose();
    }
}
