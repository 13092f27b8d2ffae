/*
 * Declares a cancellable contract whose resolve method has the shape of a Kotlin suspend function.
 */
package o;

import kotlin.coroutines.Continuation;

public interface getTotalSpaceChange {
    void cancel();

    /**
     * As a compiled suspend function, this returns either the getBackgroundProxy result or a
     * suspension marker through the continuation.
     */
    Object resolve(ListAdapter adapter, Continuation<? super getBackgroundProxy> continuation);
}
