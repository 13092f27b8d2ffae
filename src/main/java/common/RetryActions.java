package common;

import android.view.View;

/**
 * Retry actions of the circuits browse screen: the retry button and the error state's retry.
 * The static forms take the target first, as the browse click listeners call them.
 */
public interface RetryActions {
    void onRetryClick(View view);

    void onErrorRetryClick(View view);

    static void onRetryClick(RetryActions target, View view) {
        target.onRetryClick(view);
    }

    static void onErrorRetryClick(RetryActions target, View view) {
        target.onErrorRetryClick(view);
    }
}
