/*
 * Adapts a Kotlin Function0 into a View.OnKeyListener. onKey hands the handler, view, key code and
 * event to KeyHandlers.onKey and returns its answer, which tells the view whether the key event
 * was consumed.
 */
package common;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class KeyListenerWrapper implements View.OnKeyListener {
    // Counters stepped on every call; some parities make a call throw
    private static int counter = 1;
    private static int nextIndex = 0;
    public final Function0 handler;

    public KeyListenerWrapper(Function0 handler) {
        this.handler = handler;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int i2 = nextIndex + 53;
        counter = i2 % 128;
        // The handler runs before either counter check.
        boolean handled = KeyHandlers.onKey(this.handler, view, i, keyEvent);
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i3 = nextIndex + 101;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return handled;
    }
}
