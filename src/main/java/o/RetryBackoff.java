/*
 * Spaces out retries after failed responses, keyed on status code; every read and write of the
 * counters happens under this object's lock.
 */
package o;

import java.util.concurrent.TimeUnit;

class RetryBackoff {
    private static final long DEFAULT_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(24);
    private static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);
    private final TimeSource clock = TimeSource.getInstance();
    private int failureCount;
    private long nextRetryTimeMillis;

    /**
     * 2xx, 401 and 404 reset the failure count; any other code adds a failure and sets the next
     * retry time.
     */
    public void onResponse(int i) {
        synchronized (this) {
            if (isSuccessOrTerminal(i)) {
                resetFailures();
                return;
            }
            this.failureCount++;
            this.nextRetryTimeMillis = this.clock.currentTimeMillis() + calculateBackoff(i);
        }
    }

    private void resetFailures() {
        synchronized (this) {
            this.failureCount = 0;
        }
    }

    /**
     * 429 and 5xx grow as 2^failureCount plus the clock's jitter, capped at 30 minutes; for
     * example, the third failure gives 8 ms plus jitter. Any other code, such as 403, waits the
     * 24-hour default, which has no cap.
     */
    private long calculateBackoff(int i) {
        long j;
        synchronized (this) {
            j = DEFAULT_BACKOFF_MILLIS;
            if (isRetryableStatus(i)) {
                j = (long) Math.min(this.clock.backoffJitter() + Math.pow(2.0d, (double) this.failureCount), (double) MAX_BACKOFF_MILLIS);
            }
        }
        return j;
    }

    /**
     * A reset leaves the old retry time in place, but it is ignored while the failure count is
     * zero; an equal clock time still gives false.
     */
    public boolean shouldRetry() {
        boolean z;
        synchronized (this) {
            if (this.failureCount != 0) {
                if (this.clock.currentTimeMillis() <= this.nextRetryTimeMillis) {
                    z = false;
                    return z;
                }
            }
            z = true;
        }
        return z;
    }

    private static boolean isRetryableStatus(int i) {
        if (i == 429 || (500 <= i && i < 600)) {
            return true;
        }
        return false;
    }

    private static boolean isSuccessOrTerminal(int i) {
        if ((200 <= i && i < 300) || i == 401 || i == 404) {
            return true;
        }
        return false;
    }
}
