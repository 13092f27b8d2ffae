/*
 * Window insets listener that hands the view and the incoming insets to
 * ReflectiveDispatcher.invoke and returns whatever it yields, cast to WindowInsetsCompat.
 */
package app;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsHandler implements OnApplyWindowInsetsListener {
    private static int sIndex = 1;
    private static int sSeed;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int i = 2 % 2;
        int next = sSeed + 29;
        sIndex = next % 128;
        int parity = next % 2;
        // The last argument is the current time in milliseconds, truncated to an int.
        WindowInsetsCompat result = (WindowInsetsCompat) ReflectiveDispatcher.invoke(new Object[]{view, insets}, 1921163906, -1921163905, (int) System.currentTimeMillis());
        int after = sIndex + 75;
        sSeed = after % 128;
        int afterParity = after % 2;
        return result;
    }
}
