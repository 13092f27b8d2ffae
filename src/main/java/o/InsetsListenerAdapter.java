/*
 * Adapts an InsetsHandler to the AndroidX window-insets listener interface: each inset dispatch
 * for a view goes to the static InsetsHandler.handle together with the stored handler, and that
 * result is returned unchanged.
 */
package o;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListenerAdapter implements OnApplyWindowInsetsListener {
    // Control-flow counters inserted by the obfuscator
    private static int state = 0;
    private static int seed = 1;
    public final InsetsHandler handler;

    public InsetsListenerAdapter(InsetsHandler insetsHandler) {
        this.handler = insetsHandler;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        try {
            int i = seed + 53;
            state = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        // The returned insets come only from this handler call; the counter updates around it
        // leave them unchanged.
        WindowInsetsCompat result = InsetsHandler.handle(this.handler, view, windowInsetsCompat);
        int i = seed + 125;
        state = i % 128;
        int i1 = i % 2;
        return result;
    }
}
