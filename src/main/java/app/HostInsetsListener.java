/*
 * Window-insets listener that forwards every insets pass to InsetsHost.dispatch, packing the host,
 * the view and the insets into an Object array together with fixed integer arguments and the
 * current time in milliseconds truncated to int. The value dispatch returns is cast to
 * WindowInsetsCompat and handed back to the framework as the result.
 */
package app;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class HostInsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {

    // Opaque branch counters.
    private static int guardState;
    private static int guardCounter = 1;

    public final InsetsHost deadline;

    public HostInsetsListener(InsetsHost deadline) {
        this.deadline = deadline;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int zero = 2 % 2;
        int next = guardCounter + 117;
        guardState = next % 128;
        InsetsHost deadline = this.deadline;
        WindowInsetsCompat result;
        if (next % 2 != 0) {
            result = (WindowInsetsCompat) InsetsHost.dispatch(new Object[]{deadline, view, insets}, -186921916, 186921916, (int) System.currentTimeMillis());
            int trap = 87 / 0;
        } else {
            result = (WindowInsetsCompat) InsetsHost.dispatch(new Object[]{deadline, view, insets}, -186921916, 186921916, (int) System.currentTimeMillis());
        }
        return result;
    }
}
