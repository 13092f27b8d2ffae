/*
 * Window-insets listener that forwards each callback, together with its stored handler, to
 * InsetsHandler.dispatch and returns whatever dispatch produces as the applied insets.
 */
package o;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsDispatcher implements OnApplyWindowInsetsListener {
    // Branch state updated on every call; some parities take the throwing paths.
    private static int flowCounter = 0;
    private static int flowState = 1;
    public final InsetsHandler handler;

    public WindowInsetsDispatcher(InsetsHandler insetsHandler) {
        this.handler = insetsHandler;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = flowCounter + 99;
        flowState = i % 128;
        int i3 = i % 2;
        // Handler, view and insets go into an Object[] in that order, followed by two fixed ints
        // and the current time truncated to int. The result is cast, so dispatch must return a
        // WindowInsetsCompat or null, or a ClassCastException follows.
        WindowInsetsCompat insets = (WindowInsetsCompat) InsetsHandler.dispatch(new Object[]{this.handler, view, windowInsetsCompat}, -204041171, 204041172, (int) System.currentTimeMillis());
        int i4 = flowState + 3;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return insets;
    }
}
