/*
 * handle gets a Source exposing a StateCache and ViewState; the Outcome comes through the
 * Continuation.
 */
package o;

import kotlin.coroutines.Continuation;

public interface StateHandler {
    Object handle(Source source, Continuation<? super Outcome> continuation);

    interface Source {
        StateCache getCache();

        ViewState getState();
    }
}
