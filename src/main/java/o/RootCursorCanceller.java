/*
 * Cancellable adapter that, when cancel() is called, passes its stored root cursor handle to the
 * static Handle.cancel.
 */
package o;

public final class RootCursorCanceller implements Cancellable {
    private static int sCounter;
    private static int sState = 1;
    /**
     * Public and final; assigned once in the constructor.
     */
    public final NodeCursor$RootCursor.Handle cursor;

    public RootCursorCanceller(NodeCursor$RootCursor.Handle cursor) {
        this.cursor = cursor;
    }

    @Override
    public final void cancel() {
        int i = (sState + 79) % 128;
        sCounter = i;
        int i2 = i % 2;
        NodeCursor$RootCursor.Handle.cancel(this.cursor);
        i = (sState + 13) % 128;
        sCounter = i;
        i %= 2;
    }
}
