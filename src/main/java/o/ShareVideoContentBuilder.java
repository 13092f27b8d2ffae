/*
 * Maps a double by boxing it into a one-element array, passing that to
 * LazyFieldLazyIterator.dispatch, and unboxing the Double returned.
 */
package o;

public final class ShareVideoContentBuilder implements DoubleMapper
{
    // Delegates the computation to LazyFieldLazyIterator.
    @Override
    public final double map(double d) {
        // The last argument is the current time in milliseconds, cast down to an int.
        return ((Double) LazyFieldLazyIterator.dispatch(new Object[] { Double.valueOf(d) }, 1430794648, -1430794648, (int) System.currentTimeMillis())).doubleValue();
    }
}
