/*
 * A three-argument function that casts each input to getSenderUsername and combines the three with
 * LocalContentUriThumbnailFetchProducer.setIconSize, keeping their order.
 */
package o;

public final class TripleSenderCombiner implements copyHexBytes {

    @Override
    public final Object apply(Object v1, Object v2, Object v3) {
        int seed = 2 % 2;
        int step = counter + 3;
        state = step % 128;
        int parity = step % 2;
        // Each cast throws ClassCastException if its argument is some other type, while a null
        // argument passes the cast unchanged.
        getSenderUsername apply = LocalContentUriThumbnailFetchProducer.setIconSize((getSenderUsername) v1, (getSenderUsername) v2, (getSenderUsername) v3);
        int step2 = counter + 125;
        state = step2 % 128;
        int parity2 = step2 % 2;
        return apply;

    }

    // Scratch counters; the values computed from them are never used.
    private static int state;

    private static int counter = 1;
}
