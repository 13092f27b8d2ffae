/*
 * Input handler receiving key down and up events, each returning a boolean.
 */
package o;

import android.view.KeyEvent;

public interface KeyEventHandler extends InputHandler {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
