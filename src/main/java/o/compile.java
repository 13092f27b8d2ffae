/*
 * Key listener that forwards onKey, with the view, key code and event, to
 * _parseQuotedTail.INotificationSideChannel for the stored listener and returns its handled flag.
 * Each call also advances two static counters shared across instances, and their parity picks the
 * branch.
 */
package o;

import android.view.KeyEvent;
import android.view.View;

public final class compile
implements View.OnKeyListener {
    // Opaque-predicate counters; the odd branch deliberately throws.
    private static int opaqueState = 1;
    private static int opaqueCounter;
    public final _parseQuotedTail listener;

    public compile(_parseQuotedTail listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Worked example: with opaqueState at its initial value of 1, index is 110, which is even,
        // so the plain forwarding branch runs.
        int index = opaqueState + 109;
        opaqueCounter = index % 128;
        boolean odd = index % 2 != 0;
        _parseQuotedTail parseQuotedTail = this.listener;
        if (odd) {
            boolean handled = _parseQuotedTail.INotificationSideChannel(parseQuotedTail, view, keyCode, keyEvent);
            ((Object) null).hashCode();
            return handled;
        } else {
            return _parseQuotedTail.INotificationSideChannel(parseQuotedTail, view, keyCode, keyEvent);
        }

    }
}
