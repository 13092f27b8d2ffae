package shared;

import android.view.View;

/**
 * A featured quick filter item's click action.
 * The click listener that holds it hands each click, with the clicked view, to handleClick.
 */
public interface QuickFilterItemHandler {

    void onClick(View view);

    static void handleClick(QuickFilterItemHandler handler, View view) {
        handler.onClick(view);
    }
}
