package shared;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The click bodies of a stacked class item: each button hands its click to the action that the
 * item was bound with. The clicked view is not needed.
 */
public final class ItemActions {

    private ItemActions() {
    }

    /** A click on the item's main button runs its action. */
    public static void runAction(Function0 action, View view) {
        action.invoke();
    }

    /** A click on the cancel-all button runs the cancel-all action. */
    public static void runCancel(Function0 onCancel, View view) {
        onCancel.invoke();
    }

    /** A click that runs the item's callback. */
    public static void runCallback(Function0 callback, View view) {
        callback.invoke();
    }
}
