package common;

import android.view.View;

/**
 * The in-class error screen's button action.
 * The click listener that holds it hands each click, with the clicked view, to handleClick.
 */
public interface ViewClickHandler {

    void onClick(View view);

    static void handleClick(ViewClickHandler handler, View view) {
        handler.onClick(view);
    }
}
