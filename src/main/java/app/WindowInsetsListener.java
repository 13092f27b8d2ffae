/*
 * Adapts an InsetsHandler to the androidx OnApplyWindowInsetsListener interface. The constructor
 * keeps the handler, and each insets dispatch is forwarded unchanged, view and insets together, to
 * the static InsetsHandler.onApplyWindowInsets, whose result goes back to androidx.
 */
package app;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    // Counters stepped on each call; their values never affect results.
    private static int opaqueState = 1;
    private static int opaqueCounter = 0;
    public final InsetsHandler introspector;

    /**
     * Kept in a final field, so a listener stays bound to one handler. One handler may still back
     * several listeners.
     */
    public WindowInsetsListener(InsetsHandler handler) {
        this.introspector = handler;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int zero = 2 % 2;
        int step = opaqueState + 111;
        opaqueCounter = step % 128;
        int parity = step % 2;
        // The handler's return value is handed back as is, so it alone decides which insets this
        // call reports as left over for the view hierarchy.
        WindowInsetsCompat onApplyWindowInsets = InsetsHandler.onApplyWindowInsets(this.introspector, view, windowInsetsCompat);
        int nextStep = opaqueCounter + 21;
        opaqueState = nextStep % 128;
        int nextParity = nextStep % 2;
        return onApplyWindowInsets;
    }
}
