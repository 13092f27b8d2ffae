/*
 * A HandlerThread that creates a Handler on its own looper the first time something is posted,
 * then runs both immediate and delayed tasks on that thread.
 */
package o;

import android.os.Handler;
import android.os.HandlerThread;

public class DelayedHandlerThread extends HandlerThread {
    private Handler handler;

    public DelayedHandlerThread(String str) {
        super(str);
    }

    void post(java.lang.Runnable runnable) {
        ensureHandler();
        this.handler.post(runnable);
    }

    void postDelayed(java.lang.Runnable runnable, long j) {
        ensureHandler();
        this.handler.postDelayed(runnable, j);
    }

    /**
     * Synchronized so concurrent posters create only one Handler; getLooper yields a looper only
     * once the thread is started, so start must come before any post.
     */
    private void ensureHandler() {
        synchronized (this) {
            if (this.handler == null) {
                this.handler = new Handler(getLooper());
            }
        }
    }
}
