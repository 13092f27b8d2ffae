/*
 * Wraps a Kotlin one-argument function as a ValueConsumer that passes the function and each
 * accepted value to DatafileFetcher.accept.
 */
package internal;

import kotlin.jvm.functions.Function1;

public final class DatafileFetcherConsumer implements ValueConsumer {
    // Step counters updated on each call.
    private static int counterA;
    private static int counterB = 1;
    /**
     * The one function given at construction is passed along on every accept call.
     */
    public final Function1 filter;

    public DatafileFetcherConsumer(Function1 function1) {
        this.filter = function1;
    }

    @Override
    public final void accept(Object obj) {
        counterA = (counterB + 49) % 128;
        // Nothing is returned, so any result of DatafileFetcher.accept is discarded.
        DatafileFetcher.accept(this.filter, obj);
        counterA = (counterB + 33) % 128;
    }
}
