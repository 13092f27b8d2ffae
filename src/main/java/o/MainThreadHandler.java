/*
 * A Handler on the given looper whose final dispatchMessage sends every message through
 * dispatchMessageDefault, which subclasses may override and which by default performs normal
 * Handler dispatch.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainThreadHandler extends Handler {
    private final Looper mainLooper;

    public MainThreadHandler(Looper looper) {
        super(looper);
        this.mainLooper = Looper.getMainLooper();
    }

    @Override
    public final void dispatchMessage(Message message) {
        dispatchMessageDefault(message);
    }

    protected void dispatchMessageDefault(Message message) {
        super.dispatchMessage(message);
    }
}
