package o;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The click bodies of the in-progress training program's overflow menu: each runs the action that
 * its menu view was bound with. The clicked view is not needed.
 */
public final class _handleTypePropertyValue {

    private _handleTypePropertyValue() {
    }

    /** A click on the overflow menu runs its action. */
    public static void cancelAll(Function0 action, View view) {
        action.invoke();
    }

    /** A click on the overflow menu (dispatching listener) runs its action. */
    public static void valueOf(Function0 action, View view) {
        action.invoke();
    }
}
