/*
 * Connects a KeyEventHandler to ViewCompat's unhandled-key-event listener. Each key event that no
 * view consumed arrives with its view and is passed, with the stored delegate, to the static
 * KeyEventHandler.onKeyEvent, whose boolean becomes the listener's answer.
 */
package o;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyEventRelay implements ViewCompat.OnUnhandledKeyEventListenerCompat {
    // Call counters; their parity picks the branches below.
    private static int sIndex = 0;
    private static int sIndexAlt = 1;
    /**
     * This handler is passed as the first argument of the static onKeyEvent on every event; it is
     * set once in the constructor.
     */
    public final KeyEventHandler delegate;

    @Override // androidx.core.view.ViewCompat.OnUnhandledKeyEventListenerCompat
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        int i = 2 % 2;
        int i2 = sIndex + 111;
        sIndexAlt = i2 % 128;
        int i3 = i2 % 2;
        // The result is returned as it comes, so onKeyEvent alone decides whether ViewCompat
        // treats the event as consumed.
        boolean onKeyEvent = KeyEventHandler.onKeyEvent(this.delegate, view, keyEvent);
        int i4 = sIndex + 9;
        sIndexAlt = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 29 / 0;
        }
        return onKeyEvent;
    }

    public UnhandledKeyEventRelay(KeyEventHandler handler) {
        this.delegate = handler;
    }
}
