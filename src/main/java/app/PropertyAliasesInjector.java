/*
 * Member injector that stores a ThumbnailDelegate in a PreloadedClassThumbnail's delegate field.
 */
package app;

import com.calmevan.preload.platform.digital.preloadedclasslist.PreloadedClassThumbnail;

public final class PropertyAliasesInjector implements MemberInjector<PreloadedClassThumbnail> {
    private static int index = 1;
    private static int lastIndex;

    public static void injectDelegate(PreloadedClassThumbnail preloadedClassThumbnail, ThumbnailDelegate thumbnailDelegate) {
        int i = lastIndex + 31;
        index = i % 128;
        boolean even = false;
        if (i % 2 == 0) {
            even = true;
        }
        if (even) {
            // The field is assigned on both parity branches, so the delegate is set before either
            // outcome.
            preloadedClassThumbnail.delegate = thumbnailDelegate;
            throw null;
        }
        preloadedClassThumbnail.delegate = thumbnailDelegate;
        int i2 = lastIndex + 95;
        index = i2 % 128;
        int i3 = i2 % 2;
    }
}
