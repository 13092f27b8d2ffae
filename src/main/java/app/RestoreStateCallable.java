/*
 * Callable that, each time it is called, wraps the holder's state at that moment in a new
 * HotelRestoreStateData, rather than the state seen at construction.
 */
package app;

import java.util.concurrent.Callable;

public final class RestoreStateCallable implements Callable {
    public final RestoreStateHolder holder;

    public RestoreStateCallable(RestoreStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        return new HotelRestoreStateData(this.holder.state);
    }
}
