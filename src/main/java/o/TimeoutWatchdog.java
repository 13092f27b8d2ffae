/*
 * Runs a one-shot timeout on its own thread, started by the constructor once every field is set.
 * Unless latch is counted down within timeoutMillis, an expiry or an interrupt calls onTimeout on
 * the weakly held target, if it is still reachable, and sets fired.
 */
package o;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class TimeoutWatchdog extends Thread {
    final CountDownLatch latch;
    private final long timeoutMillis;
    private final WeakReference<LongSaturatedMathKt> targetRef;
    boolean fired;
    public TimeoutWatchdog(LongSaturatedMathKt longSaturatedMathKt, long j) {
        CountDownLatch countDownLatch;
        this.targetRef = new WeakReference<>(longSaturatedMathKt);
        this.timeoutMillis = j;
        countDownLatch = new CountDownLatch(1);
        this.latch = countDownLatch;
        fired = false;
        start();
    }
    private final void notifyTimeout() {
        LongSaturatedMathKt longSaturatedMathKt = targetRef.get();
        if (longSaturatedMathKt != null) {
            longSaturatedMathKt.onTimeout();
            fired = true;
        }
    }
    public final void run() {
        try {
            // For example, with 5000 ms a countDown() at 2000 ms makes await return true, so no
            // callback runs.
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                notifyTimeout();
            }
        } catch (InterruptedException e) {
            notifyTimeout();
        }
    }
}
