/*
 * Handler subclass that adds no behaviour and only passes through the default, Looper, and
 * Looper-plus-callback constructors.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    /**
     * Like Handler's own default constructor, this binds to the calling thread's Looper.
     */
    public LooperHandler() {
    }

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
