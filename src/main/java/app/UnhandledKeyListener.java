/*
 * Adapts a KeyEventOwner to ViewCompat's unhandled-key callback: each view and key event received
 * is forwarded, together with the stored delegate, to the static
 * KeyEventOwner.handleUnhandledKeyEvent, and its boolean result becomes this listener's answer.
 */
package app;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyListener implements ViewCompat.OnUnhandledKeyEventListenerCompat {
    private static int counter = 1;

    private static int lastCounter = 0;

    /**
     * Public and final, so it is fixed at construction but readable from outside.
     */
    public final KeyEventOwner delegate;

    public UnhandledKeyListener(KeyEventOwner delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        int i = 2 % 2;
        int i2 = counter + 7;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        KeyEventOwner delegate = this.delegate;
        if (i3 != 0) {
            KeyEventOwner.handleUnhandledKeyEvent(delegate, view, keyEvent);
            ((Object) null).hashCode();
            throw null;
        }
        return KeyEventOwner.handleUnhandledKeyEvent(delegate, view, keyEvent);
    }
}
