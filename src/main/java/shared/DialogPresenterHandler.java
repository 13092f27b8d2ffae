package shared;

import android.view.View;

/**
 * Takes a fitness category item's click. FitnessCategoryItemClickListener forwards each click through the static
 * handleClick(handler, view), which hands the clicked view to the handler.
 */
public interface DialogPresenterHandler {
    void handleClick(View view);

    static void handleClick(DialogPresenterHandler handler, View view) {
        handler.handleClick(view);
    }
}
