/*
 * Adapts a Kotlin Function0 into an Android key listener. onKey passes the callback, view, key
 * code and event to KeyListenerSupport.handleKey and returns its result, which tells Android
 * whether the key was consumed.
 */
package o;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class KeyListenerWrapper implements View.OnKeyListener {
    // Counters used only by the guard arithmetic below.
    private static int guardCount = 1;
    private static int guardState;
    /**
     * Set once at construction and used on every key event.
     */
    public final Function0 callback;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int unused = 2 % 2;
        int next = guardCount + 19;
        guardState = next % 128;
        int parity = next % 2;
        boolean handled = KeyListenerSupport.handleKey(callback, view, keyCode, event);
        int after = guardCount + 75;
        guardState = after % 128;
        int afterParity = after % 2;
        return handled;
    }

    public KeyListenerWrapper(Function0 callback) {
        this.callback = callback;
    }
}
