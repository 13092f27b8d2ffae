/*
 * Field injector for PreloadedClassThumbnail that writes the given ThumbnailDelegate directly into
 * the thumbnail's public delegate field; the caller supplies both objects.
 */
package o;

import com.calmevan.preload.platform.digital.preloadedclasslist.PreloadedClassThumbnail;

public final class ContractAgreementCompanion implements FieldInjector<PreloadedClassThumbnail> {
    // Call counters whose parity picks the path taken below.
    private static int guard = 1;
    private static int guardIndex;

    public static void assignDelegate(PreloadedClassThumbnail preloadedClassThumbnail, ThumbnailDelegate delegate) {
        int i = 2 % 2;
        int i2 = guardIndex + 111;
        guard = i2 % 128;
        int i3 = i2 % 2;
        preloadedClassThumbnail.delegate = delegate;
        if (i3 == 0) {
            throw null;
        }
    }
}
