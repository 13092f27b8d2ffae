package o;

import androidx.datastore.core.CorruptionException;

import kotlin.coroutines.Continuation;

public final class ThrowingCorruptionHandler<T> implements CorruptionStrategy<T> {
    @Override // o.CorruptionStrategy
    public Object handleCorruption(CorruptionException corruptionException, Continuation<? super T> continuation) throws CorruptionException {
        // Rethrows rather than returning a replacement value, so corruption reaches the caller.
        throw corruptionException;
    }
}
