/*
 * Handler subclass whose three constructors pass straight to Handler; the no-argument form binds
 * to the calling thread's Looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class BaseHandler extends Handler {
    public BaseHandler() {
    }

    public BaseHandler(Looper looper) {
        super(looper);
    }

    public BaseHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
