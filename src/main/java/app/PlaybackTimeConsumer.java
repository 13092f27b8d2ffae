package app;

import kotlin.jvm.functions.Function1;

/**
 * Holds a function but never calls it directly; each value goes through MethodDispatcher.
 */
public final class PlaybackTimeConsumer implements ValueConsumer
{
    public final Function1 function;
    
    // Hands the function and the received value to the shared dispatcher.
    @Override
    public final void accept(final Object value) {
        // The last argument is the current time truncated to int, which can be negative.
        MethodDispatcher.dispatch(new Object[] { this.function, value }, 1007734262, -1007734261, (int)System.currentTimeMillis());
    }
    
    public PlaybackTimeConsumer(Function1 function) {
        this.function = function;
    }
}
