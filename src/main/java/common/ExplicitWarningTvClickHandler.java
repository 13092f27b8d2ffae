package common;

import android.view.View;

/**
 * The explicit warning modal's click action (TV).
 * The click listener that holds it hands each click, with the clicked view, to handleClick.
 */
public interface ExplicitWarningTvClickHandler {

    void onClick(View view);

    static void handleClick(ExplicitWarningTvClickHandler handler, View view) {
        handler.onClick(view);
    }
}
