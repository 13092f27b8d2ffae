/*
 * Callable that, on each call(), reads the held ChannelState's value at that moment and wraps it
 * in a new ChannelStateResult.
 */
package app;

import o.ChannelState;
import java.util.concurrent.Callable;

public final class ChannelStateCallable implements Callable {
    public final ChannelState channelState;

    public ChannelStateCallable(ChannelState channelState) {
        this.channelState = channelState;
    }

    @Override
    public final Object call() {
        return new ChannelStateResult(this.channelState.value);
    }
}
