/*
 * When run, cancels the wrapped Future with interruption if it has neither finished nor been
 * cancelled, logs a warning under the BillingClient tag, and then runs the optional timeout
 * callback.
 */
package o;

import java.util.concurrent.Future;

public final class CancellableTimeout implements Runnable {
    public final Future future;
    public final Runnable onTimeout;

    public CancellableTimeout(Future future, Runnable onTimeout) {
        this.future = future;
        this.onTimeout = onTimeout;
    }

    @Override
    public final void run() {
        Future future = this.future;
        // A future that is already done or cancelled is left alone, and the callback is skipped.
        if (!future.isDone() && !future.isCancelled()) {
            Runnable runnable = this.onTimeout;
            future.cancel(true);
            com.google.android.gms.internal.play_billing.zze.zzl("BillingClient", "Async task is taking too long, cancel it!");
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
