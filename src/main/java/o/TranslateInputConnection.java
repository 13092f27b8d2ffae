/*
 * Extends Android's InputConnection with one extra no-argument method, translateDone.
 */
package o;

import android.view.inputmethod.InputConnection;

public interface TranslateInputConnection extends InputConnection {
    void translateDone();
}
