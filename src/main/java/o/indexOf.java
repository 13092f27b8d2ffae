package o;

/**
 * This handler never substitutes replacement data; every call ends in the thrown exception.
 */
public final class indexOf<T> implements getInsetsForType<T> {
    // Rethrows the corruption instead of recovering from it.
    @Override // o.getInsetsForType
    public Object INotificationSideChannel(androidx.datastore.core.CorruptionException corruptionException, kotlin.coroutines.Continuation<? super T> continuation) throws androidx.datastore.core.CorruptionException {
        throw corruptionException;
    }
}
