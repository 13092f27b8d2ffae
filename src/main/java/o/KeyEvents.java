/*
 * Tells whether a key event is a down action (code 0) yielding a non-control character.
 */
package o;

import android.view.KeyEvent;

public final class KeyEvents {
    public static final boolean isPrintableKeyDown(KeyEvent keyEvent) {
        return keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar());
    }
}
