/*
 * Window-insets listener that hands each insets dispatch, together with a boolean fixed at
 * construction, to InsetsHelper.applyInsets and returns that helper's result to the caller.
 */
package o;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ToggleInsetsListener implements OnApplyWindowInsetsListener {
    private static int counterA = 1;
    private static int counterB;
    /**
     * Set once in the constructor, so every insets pass through this listener uses the same value.
     */
    public final boolean enabled;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = 2 % 2;
        int step = counterB + 35;
        counterA = step % 128;
        int parity = step % 2;
        WindowInsetsCompat applyInsets = InsetsHelper.applyInsets(this.enabled, view, windowInsetsCompat);
        int nextStep = counterA + 9;
        counterB = nextStep % 128;
        int nextParity = nextStep % 2;
        return applyInsets;
    }

    public ToggleInsetsListener(boolean enabled) {
        this.enabled = enabled;
    }
}
