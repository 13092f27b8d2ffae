package o;

import android.view.View;

/**
 * A profile overview card's click action (workout counts card).
 * The click listener that holds it hands each click, with the clicked view, to handleClick.
 */
public interface CardClickHandler {

    void onCardClick(View view);

    static void handleClick(CardClickHandler handler, View view) {
        handler.onCardClick(view);
    }
}
