/*
 * Window-insets listener that passes each view and its insets to
 * hasOptionalKeyword.applyWindowInsets and returns that call's result. That call therefore decides
 * what insets the view gets and passes on. Two static counters are advanced modulo 128 on each
 * call.
 */
package o;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class LeaveChallengeConfirmationParameterCreator implements OnApplyWindowInsetsListener {
    private static int sequence = 1;
    private static int savedSequence = 0;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = 2 % 2;
        int i2 = sequence + 57;
        savedSequence = i2 % 128;
        int i3 = i2 % 2;
        WindowInsetsCompat applyWindowInsets = hasOptionalKeyword.applyWindowInsets(view, windowInsetsCompat);
        int i4 = sequence + 15;
        savedSequence = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return applyWindowInsets;
    }
}
