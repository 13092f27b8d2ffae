/*
 * Reports a timeout when run by passing a new TimeoutException to the target's onError; each run
 * creates its own exception.
 */
package o;

import java.util.concurrent.TimeoutException;

public final class TimeoutNotifier implements java.lang.Runnable {
    public final TimeoutTarget target;

    @Override // java.lang.Runnable
    public final void run() {
        this.target.onError(new TimeoutException());
    }

    public TimeoutNotifier(TimeoutTarget timeoutTarget) {
        this.target = timeoutTarget;
    }
}
