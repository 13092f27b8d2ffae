/*
 * Key listener for a view that forwards each key event to KeyEventHandler.handleKey and returns
 * its result, which tells Android whether the event was consumed.
 */
package common;

import android.view.KeyEvent;
import android.view.View;

public final class FieldNameKeyListener implements View.OnKeyListener {
    // Step counters; their parity decides whether a call throws.
    private static int count = 0;
    private static int shadowCount = 1;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int i = (shadowCount + 117) % 128;
        count = i;
        boolean handled = KeyEventHandler.handleKey(view, keyCode, keyEvent);
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return handled;
    }
}
