/*
 * Writes a CollectionThumbnailDelegate directly into a thumbnail's delegate field, then moves the
 * static state counter on twice, each time from the current seed.
 */
package common;

public final class CollectionThumbnailInjector implements FieldInjector<com.calmevan.featured.digital.view.CollectionThumbnail> {
    // Counters stepped by the control flow; they carry no data.
    private static int state;
    private static int seed = 1;

    public static void setDelegate(final com.calmevan.featured.digital.view.CollectionThumbnail thumbnail, final CollectionThumbnailDelegate delegate) {
        int ignored = 2 % 2;
        int step = seed + 75;
        state = step % 128;
        int parity = step % 2;
        thumbnail.delegate = delegate;
        // Both steps read seed, which this method never writes, so on return state holds (seed +
        // 23) % 128; with seed 1 that is 24.
        int nextStep = seed + 23;
        state = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }
}
