/*
 * DataStore corruption handler that never recovers. Instead of supplying replacement data, it
 * rethrows the CorruptionException it receives, so the read that found corrupt data fails.
 */
package o;

import androidx.datastore.core.CorruptionException;

import kotlin.coroutines.Continuation;

public final class ThrowingCorruptionHandler<T> implements androidx.datastore.core.CorruptionHandler<T> {
    @Override // androidx.datastore.core.CorruptionHandler
    public Object handleCorruption(CorruptionException corruptionException, Continuation<? super T> continuation) {
        // rethrow never returns, so the throw here exists only for the compiler; the exception
        // escapes unwrapped.
        throw ThrowingCorruptionHandler.<RuntimeException>rethrow(corruptionException);
    }

    // Rethrows the original throwable unwrapped, checked or not.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
