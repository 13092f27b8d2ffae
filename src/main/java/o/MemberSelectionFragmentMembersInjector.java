/*
 * Sets the delegate on an InviteFriendsMemberSelectionFragmentDigital through a static method,
 * writing the supplied MemberSelectionDelegate straight into the fragment's field.
 */
package o;

import com.calmevan.schedule.digital.invitefriends.InviteFriendsMemberSelectionFragmentDigital;

public final class MemberSelectionFragmentMembersInjector implements isVirtual<InviteFriendsMemberSelectionFragmentDigital>
{
    private static int sequenceA;
    private static int sequenceB = 1;
    
    public static void injectDelegate(final InviteFriendsMemberSelectionFragmentDigital inviteFriendsMemberSelectionFragmentDigital, final MemberSelectionDelegate delegate) {
        final int n = 2 % 2;
        MemberSelectionFragmentMembersInjector.sequenceA = (MemberSelectionFragmentMembersInjector.sequenceB + 53) % 128;
        final int n2 = MemberSelectionFragmentMembersInjector.sequenceA % 2;
        // The field is written directly from another package, so it must be public on the
        // fragment; a null delegate is stored as given.
        inviteFriendsMemberSelectionFragmentDigital.delegate = delegate;
        if (n2 != 0) {
            throw null;
        }
        MemberSelectionFragmentMembersInjector.sequenceA = (MemberSelectionFragmentMembersInjector.sequenceB + 35) % 128;
        if (MemberSelectionFragmentMembersInjector.sequenceA % 2 != 0) {
            throw null;
        }
    }
}
