/*
 * Bridges Android's View.OnKeyListener to a KeyHandler. onKey forwards the view, key code and
 * event unchanged and returns the handler's result; per the Android contract, true marks the event
 * as consumed and false lets it propagate further.
 */
package app;

import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerAdapter implements View.OnKeyListener {
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    public final KeyHandler handler;

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int i2 = 2 % 2;
        int i3 = flowCounter + 103;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        // The handler alone decides whether the event counts as handled; the adapter adds no key
        // filtering of its own.
        boolean handled = this.handler.onKey(view, i, keyEvent);
        int i5 = flowCounter + 7;
        flowSeed = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return handled;
    }

    public KeyListenerAdapter(KeyHandler keyHandler) {
        this.handler = keyHandler;
    }
}
