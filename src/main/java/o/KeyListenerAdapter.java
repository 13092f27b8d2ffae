/*
 * Adapts a stored function to Android's key listener. Each key event is handed, together with the
 * function, to KeyEventHandlers.handleKey. Its boolean becomes the listener's result, which tells
 * Android whether the event was consumed.
 */
package o;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class KeyListenerAdapter implements View.OnKeyListener {
    // Call counters; they do not affect the result.
    private static int callState = 1;
    private static int callCount;
    /**
     * Passed to the handler on every key event.
     */
    public final Function0 action;

    public KeyListenerAdapter(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int i1 = 2 % 2;
        int i2 = callCount + 25;
        callState = i2 % 128;
        int i3 = i2 % 2;
        boolean z2 = KeyEventHandlers.handleKey(this.action, view, i, keyEvent);
        i2 = callState + 25;
        callCount = i2 % 128;
        i3 = i2 % 2;
        return z2;
    }
}
