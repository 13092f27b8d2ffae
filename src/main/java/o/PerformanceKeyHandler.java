/*
 * A single-method contract that maps an Android KeyEvent to a KeyEventResult.
 */
package o;

import android.view.KeyEvent;

public interface PerformanceKeyHandler {
    KeyEventResult onKeyEvent(KeyEvent keyEvent);
}
