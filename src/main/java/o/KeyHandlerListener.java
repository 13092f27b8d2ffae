/*
 * Adapts a view key listener to HashCodeKt.handleKey, forwarding each key callback with the stored
 * handler and returning its result.
 */
package o;

import android.view.KeyEvent;
import android.view.View;

public final class KeyHandlerListener implements View.OnKeyListener {
    private static int counterA = 1;
    private static int counterB = 0;
    public final HashCodeKt handler;

    public KeyHandlerListener(HashCodeKt hashCodeKt) {
        this.handler = hashCodeKt;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int i1 = 2 % 2;
        int i2 = counterB + 33;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        // The returned flag tells the view whether the event was consumed, and the view, key code
        // and event are passed on as received.
        boolean handled = HashCodeKt.handleKey(this.handler, view, i, keyEvent);
        int i4 = counterA + 27;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        return handled;
    }
}
