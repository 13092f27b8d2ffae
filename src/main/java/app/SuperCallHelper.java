/*
 * Bridges calls to ScrollableTarget.scroll that leave the priority argument to its default.
 */
package app;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuperCallHelper {
    // Default-argument bridge for scroll: bit 0 of mask selects the default priority.
    public static Object invokeSuper(ScrollableTarget receiver, ScrollPriority dispatchPriority, Function2 block, Continuation completion, int mask, Object handler) {
        // A non-null handler rejects the call with UnsupportedOperationException before scroll
        // runs.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scroll");
        }
        // With mask 1, scroll gets ScrollPriority.Default; with mask 0, it gets dispatchPriority
        // as passed.
        return receiver.scroll((mask & 1) != 0 ? ScrollPriority.Default : dispatchPriority, block, completion);
    }

    /**
     * Both checks ignore the receiver and return true for any argument, including null.
     */
    public static boolean isSupported(ScrollableTarget receiver) {
        return true;
    }

    public static boolean hasDefaults(ScrollableTarget receiver) {
        return true;
    }
}
