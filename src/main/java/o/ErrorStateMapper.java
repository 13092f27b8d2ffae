package o;

/**
 * Maps a Throwable to an ErrorState. An argument that is not a Throwable fails the cast with
 * ClassCastException.
 */
public final class ErrorStateMapper implements MapsEntryFunction {
    // Counters for the opaque branch checks in apply.
    private static int sequence = 1;
    private static int lastSequence;

    @Override
    public final Object apply(Object error) {
        int length = 2 % 2;
        int num2 = sequence + 87;
        lastSequence = num2 % 128;
        num2 %= 2;
        ErrorState value = LocalContentUriThumbnailFetchProducer.fromThrowable((Throwable) error);
        int num3 = lastSequence + 113;
        sequence = num3 % 128;
        if (num3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }
}
