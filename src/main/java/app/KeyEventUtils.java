/*
 * Static helpers that read modifier state, key code, unicode character and action from an Android
 * KeyEvent.
 */
package app;

import android.view.KeyEvent;

public final class KeyEventUtils {
    public static final int actionToRoundState(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        // Action 0 (ACTION_DOWN) maps to down, 1 (ACTION_UP) maps to up, and any other value, such
        // as 2 (ACTION_MULTIPLE), maps to multiple.
        return action != 0 ? action != 1 ? KeyActions.Companion.multiple() : KeyActions.Companion.up() : KeyActions.Companion.down();
    }

    public static final boolean isAltDown(KeyEvent keyEvent) {
        return keyEvent.isAltPressed();
    }

    public static final boolean isCtrlDown(KeyEvent keyEvent) {
        return keyEvent.isCtrlPressed();
    }

    public static final boolean isShiftDown(KeyEvent keyEvent) {
        return keyEvent.isShiftPressed();
    }

    public static final long keyCodeToLong(KeyEvent keyEvent) {
        return KeyCodeConverter.toLong(keyEvent.getKeyCode());
    }

    public static final int unicodeChar(KeyEvent keyEvent) {
        return keyEvent.getUnicodeChar();
    }
}
