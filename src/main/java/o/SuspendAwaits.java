/*
 * Static delay and await entry points for a SuspendTarget that never read their arguments. Both
 * getDelay overloads return DelayDefaults.DEFAULT as a long. Both await methods return a wrapped
 * result built from AwaitResult.EMPTY and never use the continuation.
 */
package o;

import kotlin.coroutines.Continuation;

public final class SuspendAwaits {
    public static long getDelay(SuspendTarget set, long delay, int flags) {
        return DelayDefaults.DEFAULT.longValue();
    }

    public static long getDelay(SuspendTarget set, long delay, long timeout, int flags) {
        return DelayDefaults.DEFAULT.longValue();
    }

    public static Object awaitDelay(SuspendTarget set, long delay, Continuation<? super AwaitResult> continuation) {
        return AwaitResult.wrap(AwaitResult.EMPTY.create());
    }

    public static Object awaitWithTimeout(SuspendTarget set, long delay, long timeout, Continuation<? super AwaitResult> continuation) {
        return AwaitResult.wrap(AwaitResult.EMPTY.create());
    }

    /**
     * The raw overloads take an untyped Continuation and forward to the typed ones, so they give
     * the same result.
     */
    public static Object awaitDelayRaw(SuspendTarget set, long delay, Continuation continuation) {
        return awaitDelay(set, delay, continuation);
    }

    public static Object awaitWithTimeoutRaw(SuspendTarget set, long delay, long timeout, Continuation continuation) {
        return awaitWithTimeout(set, delay, timeout, continuation);
    }
}
