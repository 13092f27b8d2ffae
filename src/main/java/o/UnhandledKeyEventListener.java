/*
 * Adapts a KeyEventHandler to ViewCompat's unhandled-key listener by passing the stored delegate,
 * view and event to KeyEventHandler.onKeyUnhandled and returning its boolean. Counters guardA and
 * guardB step mod 128 on each call.
 */
package o;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyEventListener implements ViewCompat.OnUnhandledKeyEventListenerCompat {
    private static int guardA = 1;
    private static int guardB;
    public final KeyEventHandler delegate;

    @Override // androidx.core.view.ViewCompat.OnUnhandledKeyEventListenerCompat
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        int i = 2 % 2;
        int i2 = guardB;
        int i3 = i2 + 61;
        guardA = i3 % 128;
        // guardB starts at 0 and is only reset to even values, so guardB + 61 is odd and the
        // delegate's result is returned.
        if (i3 % 2 == 0) {
            KeyEventHandler.onKeyUnhandled(this.delegate, view, keyEvent);
            throw null;
        }
        boolean onKeyUnhandled = KeyEventHandler.onKeyUnhandled(this.delegate, view, keyEvent);
        int i4 = guardA + 17;
        guardB = i4 % 128;
        int i5 = i4 % 2;
        return onKeyUnhandled;
    }

    public UnhandledKeyEventListener(KeyEventHandler handler) {
        this.delegate = handler;
    }
}
