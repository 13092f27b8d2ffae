/*
 * Stores a Transformation as the delegate of a MembersCountedInContainerDigital through a static
 * setter, after updating a shared static counter.
 */
package o;

import com.calmevan.digital.details.views.MembersCountedInContainerDigital;

public final class CircularTransformation implements Transformer<MembersCountedInContainerDigital> {
    // Obfuscation counters: an even value triggers a deliberate null dereference.
    private static int seedA;
    private static int seedB = 1;

    public static void setDelegate(MembersCountedInContainerDigital progressBarDrawable, Transformation transformation) {
        // seedA is only declared and keeps its default 0, so this is always 105, which is odd, and
        // the branch below is skipped.
        seedB = (seedA + 105) % 128;
        progressBarDrawable.delegate = transformation;
        if (seedB % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
