package o;

import android.view.View;

/**
 * Takes a recommendation's click. RecommendationClickListener forwards each click through the static
 * handleClick(handler, view), which hands the clicked view to the handler.
 */
public interface RecommendationActions {
    void handleClick(View view);

    static void handleClick(RecommendationActions handler, View view) {
        handler.handleClick(view);
    }
}
