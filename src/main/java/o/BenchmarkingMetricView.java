/*
 * Assigns a ForwardingIterator as a Bookmark's delegate by writing that object's field directly.
 */
package o;

public final class BenchmarkingMetricView implements isVirtual<com.calmevan.ui.digital.bookmark.Bookmark> {
    private static int lastSequence = 0;
    private static int seed = 1;

    /**
     * The bookmark must be non-null, since its delegate field is written without any check.
     */
    public static void setDelegate(com.calmevan.ui.digital.bookmark.Bookmark bookmark, ForwardingIterator forwardingIterator) {
        int ignored = 2 % 2;
        int i = seed + 25;
        lastSequence = i % 128;
        int i2 = i % 2;
        bookmark.delegate = forwardingIterator;
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
