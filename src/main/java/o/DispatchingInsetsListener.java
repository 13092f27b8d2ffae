/*
 * Handles window insets for a view by forwarding the view and the incoming insets to
 * CallDispatcher.dispatch and returning its result as WindowInsetsCompat.
 */
package o;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class DispatchingInsetsListener implements OnApplyWindowInsetsListener {
    // Branch state that decides the guarded dead-end path below.
    private static int counter;
    private static int seed = 1;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int zero = 2 % 2;
        int step = seed + 67;
        counter = step % 128;
        int parity = step % 2;
        Object[] args = new Object[]{view, insets};
        // The arguments travel as an Object array together with two fixed integers and the current
        // time truncated to an int; a non-null result of any other type makes the cast throw
        // ClassCastException.
        WindowInsetsCompat result = ((WindowInsetsCompat)CallDispatcher.dispatch(args, -2009600872, 2009600880, (int) System.currentTimeMillis()));
        int nextStep = seed + 71;
        counter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int fault = 98 / 0;
        }
        return result;
    }
}
