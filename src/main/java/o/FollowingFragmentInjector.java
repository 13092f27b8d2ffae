/*
 * Sets a FollowingFragment's delegate field to the given JsonFactory while stepping two static
 * counters.
 */
package o;

import com.calmevan.members.digital.following.FollowingFragment;

public final class FollowingFragmentInjector implements FieldInjector<FollowingFragment> {
    // Guard counters; the dividing branch is never reached in practice.
    private static int guardState = 1;
    private static int guardCounter;

    public static void injectDelegate(FollowingFragment followingFragment, JsonFactory jsonFactory) {
        int base = 2 % 2;
        int entry = guardState + 85;
        guardCounter = entry % 128;
        int entryParity = entry % 2;
        followingFragment.delegate = jsonFactory;
        int exit = guardCounter + 121;
        guardState = exit % 128;
        // exit has the parity guardState had on entry, since 85 and 121 are odd and 128 is even;
        // guardState starts odd and is set to exit, e.g. 1 gives 86 then 207, so it stays odd.
        if (exit % 2 == 0) {
            int trap = 10 / 0;
        }
    }
}
