/*
 * Adapts a RequestErrors.Translator to MapsEntryFunction: apply casts its argument to Throwable
 * and returns the ErrorResult that the delegate produces for it.
 */
package app;

import o.ErrorResult;
import o.MapsEntryFunction;
import o.RequestErrors;

public final class ErrorMapper implements MapsEntryFunction {
    // Counters driving opaque branch checks.
    private static int mirrorState;
    private static int state = 1;
    public final RequestErrors.Translator delegate;

    public ErrorMapper(RequestErrors.Translator factory) {
        delegate = factory;
    }

    /**
     * An argument that is not a Throwable fails the cast with ClassCastException before the
     * delegate is reached.
     */
    @Override
    public final Object apply(Object throwable) throws Exception {
        int i = 2 % 2;
        int i1 = state + 121;
        mirrorState = i1 % 128;
        ErrorResult function;
        if (i1 % 2 != 0) {
            function = this.delegate.translate((Throwable) throwable);
            int i2 = 96 / 0;
        } else {
            function = this.delegate.translate((Throwable) throwable);
        }
        int i2 = mirrorState + 87;
        state = i2 % 128;
        int i3 = i2 % 2;
        return function;
    }
}
