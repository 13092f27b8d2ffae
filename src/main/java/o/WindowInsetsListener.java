/*
 * Forwards window-insets callbacks to the static PrivacyQuizFragment.onApplyWindowInsets and
 * returns the insets that method produces. Any consuming or changing of the insets happens in that
 * method, not in this listener.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
    private static int stateA = 1;
    private static int stateB;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = 2 % 2;
        int i2 = stateB + 61;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            com.calmevan.locationprivacy.privacyquiz.PrivacyQuizFragment.onApplyWindowInsets(view, windowInsetsCompat);
            throw null;
        }
        // The view and insets are passed through unchanged, and the result goes back unchanged to
        // whoever invoked this listener.
        WindowInsetsCompat lifecycleListener = com.calmevan.locationprivacy.privacyquiz.PrivacyQuizFragment.onApplyWindowInsets(view, windowInsetsCompat);
        int i3 = stateA + 113;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return lifecycleListener;
    }
}
