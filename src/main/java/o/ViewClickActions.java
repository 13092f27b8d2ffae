package o;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The click bodies of the location prompt tile's two buttons: each runs the action that its button
 * was bound with. The clicked view is not needed.
 */
public final class ViewClickActions {

    private ViewClickActions() {
    }

    /** A click on the primary button runs its action. */
    public static void runClickAction(Function0 action, View view) {
        action.invoke();
    }

    /** A click on the secondary button runs its action. */
    public static void runSecondaryClickAction(Function0 action, View view) {
        action.invoke();
    }
}
