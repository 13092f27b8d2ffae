package app;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The body of the key listener that ViewUtils.setKeyHandler sets: only key-down events reach the
 * block, with their key code; any other action returns false.
 */
final class KeyInvoker {
    private KeyInvoker() {
    }

    static boolean invoke(Function1 listener, View view, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            return (Boolean) listener.invoke(keyCode);
        }
        return false;
    }
}
