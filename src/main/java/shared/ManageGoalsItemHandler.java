package shared;

import android.view.View;

/**
 * Takes a manage-goals item's click. ManageGoalsItemClickListener forwards each click through the static
 * handleClick(handler, view), which hands the clicked view to the handler.
 */
public interface ManageGoalsItemHandler {
    void handleClick(View view);

    static void handleClick(ManageGoalsItemHandler handler, View view) {
        handler.handleClick(view);
    }
}
