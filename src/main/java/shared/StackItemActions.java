package shared;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The click bodies of a stacked class item's own view: a click, a tap or a dismiss runs the action
 * that the item was bound with. The clicked view is not needed. (The item's buttons go through
 * {@link ItemActions}.)
 */
public final class StackItemActions {

    private StackItemActions() {
    }

    /** A click on the item runs its action. */
    public static void onItemClick(Function0 action, View view) {
        action.invoke();
    }

    /** A tap on the item runs its action. */
    public static void onItemTap(Function0 action, View view) {
        action.invoke();
    }

    /** Dismissing the item runs its dismiss action. */
    public static void onItemDismiss(Function0 action, View view) {
        action.invoke();
    }
}
