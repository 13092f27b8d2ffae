/*
 * Wraps an InputConnection together with a callback, choosing the wrapper class by the running
 * Android API level: 25 and up, exactly 24, or older.
 */
package o;

import android.os.Build;
import android.view.inputmethod.InputConnection;

import kotlin.jvm.functions.Function0;

public final class InputConnectionFactory {
    public static final WrappedInputConnection create(InputConnection inputConnection, Function0<kotlin.Unit> function) {
        WrappedInputConnection wrapper;
        // Tests run from highest level down, so an API 30 device takes the first branch and an API
        // 23 device reaches ConnectionHolder.
        if (Build.VERSION.SDK_INT >= 25) {
            wrapper = new WrappedInputConnectionApi25(inputConnection, function);
        } else if (Build.VERSION.SDK_INT >= 24) {
            wrapper = new WrappedInputConnectionApi24(inputConnection, function);
        } else {
            wrapper = new ConnectionHolder(inputConnection, function);
        }
        return wrapper;
    }
}
