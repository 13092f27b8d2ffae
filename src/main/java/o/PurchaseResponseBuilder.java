/*
 * Executor that posts each task to a handler on the given looper, so tasks run one at a time and
 * in order on that looper's thread.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class PurchaseResponseBuilder implements Executor {
    private final Handler handler;

    public PurchaseResponseBuilder(Looper looper) {
        this.handler = new AFb1aSDK(looper);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
