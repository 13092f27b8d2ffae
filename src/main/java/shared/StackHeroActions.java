package shared;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click bridge of the stack hero: a click runs the action the hero was given.
 */
public final class StackHeroActions {
    private StackHeroActions() {
    }

    public static void incrementPerformAction(Function0 action, View view) {
        action.invoke();
    }
}
