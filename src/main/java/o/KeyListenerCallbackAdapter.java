/*
 * Adapts a Kotlin one-argument function to Android's View.OnKeyListener, passing the function,
 * view, key code and event to KeyListenerHelper.onKeyEvent.
 */
package o;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class KeyListenerCallbackAdapter implements View.OnKeyListener {
    private static int seed = 1;
    private static int counter = 0;
    /**
     * Public and final, so the wrapped function can be read but is fixed once the adapter is
     * built.
     */
    public final Function1 listener;

    public KeyListenerCallbackAdapter(Function1 function1) {
        this.listener = function1;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int i2 = 2 % 2;
        int i3 = counter + 97;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            boolean onKeyEvent = KeyListenerHelper.onKeyEvent(this.listener, view, i, keyEvent);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // The helper's boolean is returned unchanged, and for View.OnKeyListener true tells the
        // view that the key event was consumed.
        boolean onKeyEvent2 = KeyListenerHelper.onKeyEvent(this.listener, view, i, keyEvent);
        int i4 = counter + 89;
        seed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 35 / 0;
        }
        return onKeyEvent2;
    }
}
