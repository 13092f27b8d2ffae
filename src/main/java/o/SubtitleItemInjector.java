/*
 * Member injector that sets a SubtitleItem's delegate field to the given SubtitleDelegate. Its two
 * static counters are updated modulo 128 before and after the assignment.
 */
package o;

import com.calmevan.inclass.instructed.subtitles.SubtitleItem;

public final class SubtitleItemInjector implements InstanceInjector<SubtitleItem> {
    // Counters that drive the opaque branch checks below.
    private static int branchSeed = 1;
    private static int branchCounter;

    public static void injectSubtitleDelegate(SubtitleItem item, SubtitleDelegate delegate) {
        int i = 2 % 2;
        // On the first call branchCounter is still 0, so next is 75 and branchSeed becomes 75. The
        // later sum is then 108.
        int next = branchCounter + 75;
        branchSeed = next % 128;
        int parity = next % 2;
        item.delegate = delegate;
        int following = branchSeed + 33;
        branchCounter = following % 128;
        if (following % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

    }
}
