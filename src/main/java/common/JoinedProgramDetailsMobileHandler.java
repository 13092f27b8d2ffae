package common;

import android.view.View;

/**
 * Clicks of the joined-program details modal on mobile: refresh and close.
 */
public interface JoinedProgramDetailsMobileHandler {
    void onRefreshClick(View view);

    void onCloseClick(View view);

    static void onRefreshClick(JoinedProgramDetailsMobileHandler handler, View view) {
        handler.onRefreshClick(view);
    }

    static void onCloseClick(JoinedProgramDetailsMobileHandler handler, View view) {
        handler.onCloseClick(view);
    }
}
