/*
 * Injects a ThumbnailDelegate into a ClassThumbnail by assigning its delegate field directly, and
 * steps the shared static counters sequence and base around that assignment.
 */
package o;

import com.calmevan.classthumbnail.platform.digital.thumbnail.ClassThumbnail;

public final class ThumbnailBinder implements FieldInjector<ClassThumbnail> {
    private static int sequence = 0;
    private static int base = 1;

    /**
     * base starts odd and stays odd: odd plus 121 is even, so sequence is even and sequence plus 1
     * is odd, which leaves i3 at 0.
     */
    public static void bind(ClassThumbnail classThumbnail, ThumbnailDelegate delegate) {
        int i = 2 % 2;
        int i2 = base + 121;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        classThumbnail.delegate = delegate;
        if (i3 != 0) {
            throw null;
        }
        int i4 = sequence + 1;
        base = i4 % 128;
        int i5 = i4 % 2;
    }
}
