/*
 * Adapts a Kotlin one-argument function to getInsetsForType: a CorruptionException is turned into
 * a replacement value by calling the stored handler.
 */
package o;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public final class CorruptionHandlerAdapter<T> implements getInsetsForType<T> {
    private Function1<androidx.datastore.core.CorruptionException, T> handler;

    @Override // o.getInsetsForType
    public Object INotificationSideChannel(androidx.datastore.core.CorruptionException corruptionException,
            kotlin.coroutines.Continuation<? super T> continuation) throws IOException {
        // Returns at once without suspending, and the continuation is never used.
        return this.handler.invoke(corruptionException);
    }
}
