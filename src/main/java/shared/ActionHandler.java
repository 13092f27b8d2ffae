package shared;

import android.view.View;

/**
 * Takes the empty stack view's click. EmptyStackClickListener forwards each click through the static
 * handleClick(handler, view), which hands the clicked view to the handler.
 */
public interface ActionHandler {
    void handleClick(View view);

    static void handleClick(ActionHandler handler, View view) {
        handler.handleClick(view);
    }
}
