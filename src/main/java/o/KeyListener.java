/*
 * Forwards Android key events from a View to the held KeyHandler through its static handleKey.
 * onKey returns that call's boolean, which Android treats as whether the event was consumed.
 */
package o;

import android.view.KeyEvent;
import android.view.View;

public final class KeyListener implements View.OnKeyListener {
    // Counters whose parity steers the throwing branches below.
    private static int nextSlot;
    private static int currentSlot = 1;
    /**
     * Set once in the constructor and passed to every handleKey call.
     */
    public final KeyHandler handler;

    public KeyListener(KeyHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int i2 = 2 % 2;
        int i3 = nextSlot + 89;
        currentSlot = i3 % 128;
        if (i3 % 2 == 0) {
            KeyHandler.handleKey(this.handler, view, i, keyEvent);
            throw null;
        }
        boolean handled = KeyHandler.handleKey(this.handler, view, i, keyEvent);
        int i4 = currentSlot + 9;
        nextSlot = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return handled;
    }
}
