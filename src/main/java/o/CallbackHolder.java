/*
 * Holds an owner, a source and a callback, all fixed at construction, and implements the
 * registration's dispose method by passing those three values to an unregister call.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder implements CallbackSource.Registration {

    // Counters updated on each call; they have no other effect.
    private static int sequence;
    private static int sequenceMod = 1;

    @Override
    public final void dispose()
    {
        int i = 2 % 2;
        int next = sequence + 101;
        sequenceMod = next % 128;
        if (next % 2 == 0)
        {
            ((CallbackOwner.Unregistrar) (null)).unregister(owner, source, callback);
            ((Object)null).hashCode();
            throw null;
        } else
        {
            ((CallbackOwner.Unregistrar) (null)).unregister(owner, source, callback);
        }
        next = sequence + 5;
        sequenceMod = next % 128;
        int remainder = next % 2;
    }

    public final CallbackOwner owner;
    public final CallbackSource source;
    public final Function1 callback;

    /**
     * Stores the three values as public final fields; dispose reads them, and they never change
     * after construction.
     */
    public CallbackHolder(CallbackOwner callbackOwner, CallbackSource callbackSource, Function1 function1)
    {
        owner = callbackOwner;
        source = callbackSource;
        callback = function1;
    }
}
