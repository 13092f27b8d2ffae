/*
 * Forwards a view's key events to KeyInvoker together with the stored function, and reports its
 * result as whether the event was handled.
 */
package app;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class KeyHandler implements View.OnKeyListener
{
    private static int nextIndex = 0;
    private static int index = 1;
    public final Function1 listener;
    
    /**
     * Returns exactly what KeyInvoker.invoke returns for this listener and event.
     */
    @Override
    public final boolean onKey(final View view, final int keyCode, final KeyEvent keyEvent) {
        KeyHandler.index = (KeyHandler.nextIndex + 83) % 128;
        final boolean handled = KeyInvoker.invoke(this.listener, view, keyCode, keyEvent);
        KeyHandler.index = (KeyHandler.nextIndex + 79) % 128;
        return handled;
    }
    
    public KeyHandler(final Function1 listener) {
        this.listener = listener;
    }
}
