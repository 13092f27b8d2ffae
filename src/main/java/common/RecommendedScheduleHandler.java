package common;

import android.view.View;

/**
 * What the recommended-schedule modal does on its buttons; each button's click listener hands
 * the click to the matching handler here.
 */
public interface RecommendedScheduleHandler {

    /** Dismisses the modal. */
    void onDismiss();

    /** Loads the recommended schedule again. */
    void onRefresh();

    /** Retries loading the schedule after an error. */
    void onRetry();

    static void onDismissClick(RecommendedScheduleHandler handler, View view) {
        handler.onDismiss();
    }

    static void onRefreshClick(RecommendedScheduleHandler handler, View view) {
        handler.onRefresh();
    }

    static void onRetryClick(RecommendedScheduleHandler handler, View view) {
        handler.onRetry();
    }
}
