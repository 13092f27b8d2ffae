package shared;

import android.view.KeyEvent;

/**
 * Receives the key events that EditTextWithPreImeListener sees before the IME; returning true
 * consumes the event, false passes it on.
 */
public interface OnKeyPreImeListener {
    boolean onKeyEvent(int keyCode, KeyEvent event);
}
