/*
 * Adapts a KeyHandler to Android's DialogInterface.OnKeyListener: onKey forwards the stored
 * handler, the dialog, the key code and the event to the static KeyHandler.onKey and returns its
 * boolean, which tells Android whether the key was consumed.
 */
package o;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BeanSerializerFactory implements DialogInterface.OnKeyListener {
    // Counters feeding the parity check in onKey.
    private static int state;
    private static int seed = 1;
    public final KeyHandler handler;

    public BeanSerializerFactory(KeyHandler keyHandler) {
        this.handler = keyHandler;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int i2 = state + 73;
        seed = i2 % 128;
        boolean z = i2 % 2 == 0;
        KeyHandler keyHandler = this.handler;
        boolean onKey = KeyHandler.onKey(keyHandler, dialogInterface, i, keyEvent);
        if (z) {
            int length = ((Object[]) null).length;
        }
        return onKey;
    }
}
