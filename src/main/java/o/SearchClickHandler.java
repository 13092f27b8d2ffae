package o;

import android.view.View;

/**
 * The browse workouts screen's search button action.
 * The click listener that holds it hands each click, with the clicked view, to onSearchClick.
 */
public interface SearchClickHandler {

    void onSearchClick(View view);

    static void onSearchClick(SearchClickHandler handler, View view) {
        handler.onSearchClick(view);
    }
}
