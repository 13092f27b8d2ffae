/*
 * Assigns the given isExifOrientationAllowed value to a ShareInviteFragment's delegate field; the
 * only other work is advancing the static counters mod 128.
 */
package o;

import com.calmevan.digital.details.share.ShareInviteFragment;

public final class ShareInviteFragmentInjector implements MembersInjector<ShareInviteFragment> {
    // Control-flow counters.
    private static int counter = 1;
    private static int seed;

    public static void injectDelegate(ShareInviteFragment shareInviteFragment, isExifOrientationAllowed isExifOrientationAllowed2) {
        int n = counter + 51;
        seed = n % 128;
        int n2 = n % 2;
        // Direct write to the field from outside its package, so delegate must be public on
        // ShareInviteFragment.
        shareInviteFragment.delegate = isExifOrientationAllowed2;
        int n3 = counter + 31;
        seed = n3 % 128;
        int n4 = n3 % 2;
    }
}
