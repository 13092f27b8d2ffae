/*
 * Insets listener that passes every call to WindowInsetsHandler.applyInsets and returns whatever
 * insets that call produces.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class PartialWindowInsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return WindowInsetsHandler.applyInsets(view, windowInsetsCompat);
    }
}
