/*
 * Runs each submitted Runnable later on the main thread by posting it to a handler bound to the
 * main looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor
{
    private final Handler handler;
    
    public MainThreadExecutor() {
        this.handler = new LooperHandler(Looper.getMainLooper());
    }
    
    @Override
    public void execute(final Runnable runnable) {
        this.handler.post(runnable);
    }
}
