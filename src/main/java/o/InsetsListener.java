/*
 * Insets listener that sends each onApplyWindowInsets call to the static
 * SearchResultsFragmentDelegate.dispatch. It packs the held delegate, the view and the incoming
 * insets into an Object array and returns the WindowInsetsCompat that dispatch yields, cast back.
 * The static counters are shared across instances and updated on every call.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.calmevan.callisto.search.results.SearchResultsFragmentDelegate;

public final class InsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
    // Counters driving the opaque branch checks below
    private static int sequence;
    private static int counter = 1;
    /**
     * Passed as the first array element to every dispatch. It is set once in the constructor.
     */
    public final SearchResultsFragmentDelegate delegate;

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = 2 % 2;
        int i2 = counter + 49;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            WindowInsetsCompat unusedInsets = (WindowInsetsCompat) SearchResultsFragmentDelegate.dispatch(new Object[]{this.delegate, view, windowInsetsCompat}, 1981228448, -1981228445, (int) System.currentTimeMillis());
            throw null;
        }
        // The last argument is the current time in milliseconds truncated to an int, so it differs
        // between calls.
        return (WindowInsetsCompat) SearchResultsFragmentDelegate.dispatch(new Object[]{this.delegate, view, windowInsetsCompat}, 1981228448, -1981228445, (int) System.currentTimeMillis());
    }

    public InsetsListener(SearchResultsFragmentDelegate searchResultsFragmentDelegate) {
        this.delegate = searchResultsFragmentDelegate;
    }
}
