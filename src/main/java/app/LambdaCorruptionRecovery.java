/*
 * DataStore corruption handler that turns a CorruptionException into a replacement value by
 * calling the stored function.
 */
package app;

import androidx.datastore.core.CorruptionException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class LambdaCorruptionRecovery<T> implements androidx.datastore.core.CorruptionHandler<T> {

    private Function1<CorruptionException, T> transform;

    public LambdaCorruptionRecovery(Function1<CorruptionException, T> transform) {
        this.transform = transform;
    }

    @Override
    public final Object handleCorruption(CorruptionException corruptionException, Continuation<? super T> continuation) {
        // The function runs directly on the calling thread without suspending, and any exception
        // it throws reaches the caller.
        return transform.invoke(corruptionException);
    }
}
