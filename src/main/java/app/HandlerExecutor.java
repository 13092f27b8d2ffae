package app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

class HandlerExecutor implements Executor {
    final Handler handler;

    HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        // On the handler's own looper the runnable runs inline, ahead of anything already queued
        // on that handler.
        if (Looper.myLooper() == this.handler.getLooper()) {
            runnable.run();
        } else {
            this.handler.post(runnable);
        }
    }
}
