/*
 * Injects members into ClassThumbnail: the static cancelAll writes the given isJpeg into the
 * thumbnail's delegate field, and the counter updates around that write do not change it.
 */
package o;

import com.calmevan.classthumbnail.platform.digital.thumbnail.ClassThumbnail;

public final class DrawableFactory implements MembersInjector<ClassThumbnail> {
    private static int cancel;
    private static int values = 1;

    public static void cancelAll(ClassThumbnail classThumbnail, isJpeg isjpeg) {
        try {
            int i = values + 41;
            cancel = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        // A null classThumbnail fails here with NullPointerException, while a null isjpeg is
        // simply stored.
        classThumbnail.delegate = isjpeg;
        int i = cancel + 63;
        values = i % 128;
        int i1 = i % 2;
    }
}
