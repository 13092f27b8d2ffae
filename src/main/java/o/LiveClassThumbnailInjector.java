/*
 * Member injector that sets a LiveClassThumbnail's delegate field to the given ThumbnailDelegate.
 * Its two static counters are updated modulo 128 before and after the assignment.
 */
package o;

import com.calmevan.schedule.digital.thumbnail.LiveClassThumbnail;

public final class LiveClassThumbnailInjector implements InstanceInjector<LiveClassThumbnail> {
    // Counters that drive the opaque branch checks below.
    private static int branchCounter;
    private static int branchSeed = 1;

    public static void injectThumbnailDelegate(LiveClassThumbnail thumbnail, ThumbnailDelegate delegate) {
        int i = 2 % 2;
        int next = branchSeed + 59;
        branchCounter = next % 128;
        int parity = next % 2;
        thumbnail.delegate = delegate;
        if (parity != 0) {
            throw null;
        }
        int following = branchCounter + 125;
        branchSeed = following % 128;
        int followingParity = following % 2;
    }
}
