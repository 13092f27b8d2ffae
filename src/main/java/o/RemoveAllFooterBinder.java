/*
 * Injects a RemoveAllDelegate into a RemoveAllFooter: the static bind assigns the footer's
 * delegate field directly, and the counters it updates do not affect the assignment.
 */
package o;

import com.calmevan.stackedclasses.digital.view.removeall.RemoveAllFooter;

public final class RemoveAllFooterBinder implements MemberInjector<RemoveAllFooter> {
    // Counters updated on every call.
    private static int sequence = 1;
    private static int lastIndex;

    public static void bind(RemoveAllFooter removeAllFooter, RemoveAllDelegate delegate) {
        int i = lastIndex + 75;
        sequence = i % 128;
        int i1 = i % 2;
        removeAllFooter.delegate = delegate;
        int i2 = sequence + 119;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
    }
}
