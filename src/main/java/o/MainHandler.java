/*
 * Android Handler bound to a given Looper, or else to the calling thread's Looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }

    public MainHandler() {
    }
}
