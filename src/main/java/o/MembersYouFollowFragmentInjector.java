/*
 * Performs member injection for MembersYouFollowFragment: the static injectDelegate writes the
 * given MembersYouFollowDelegate straight into the fragment's delegate field, so the fragment sees
 * that delegate only after this call.
 */
package o;

import com.calmevan.classdetails.digital.memberactivity.MembersYouFollowFragment;

public final class MembersYouFollowFragmentInjector implements MemberInjector<MembersYouFollowFragment> {
    // Obfuscation guard counters.
    private static int stepCounter;
    private static int callCounter = 1;

    public static void injectDelegate(MembersYouFollowFragment membersYouFollowFragment, MembersYouFollowDelegate delegate) {
        int next = callCounter + 49;
        stepCounter = next % 128;
        membersYouFollowFragment.delegate = delegate;
        int after = stepCounter + 45;
        callCounter = after % 128;
    }
}
