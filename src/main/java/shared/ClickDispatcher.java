package shared;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click body of a view bound with a plain callback (the stacked classes hero): a click runs the
 * callback. The clicked view is not needed.
 */
public final class ClickDispatcher {

    private ClickDispatcher() {
    }

    /** A click runs the callback that the view was bound with. */
    public static void dispatch(Function0 callback, View view) {
        callback.invoke();
    }
}
