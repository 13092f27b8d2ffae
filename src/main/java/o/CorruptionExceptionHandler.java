/*
 * Declares a suspend-style handler that receives a DataStore CorruptionException and a
 * Continuation for its result.
 */
package o;

import androidx.datastore.core.CorruptionException;

import kotlin.coroutines.Continuation;

public interface CorruptionExceptionHandler<T> {
    Object onCorruption(CorruptionException corruptionException, Continuation<? super T> continuation);
}
