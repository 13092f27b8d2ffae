/*
 * Writes a MemberItem's delegate field from outside the class, updating a static counter
 * alongside.
 */
package o;

import com.calmevan.classdetails.digital.memberactivity.MemberItem;

public final class MemberItemMembersInjector implements MemberInjector<MemberItem>
{
    private static int seedSequence;
    private static int sequence;
    
    static {
        MemberItemMembersInjector.seedSequence = 1;
    }
    
    /**
     * The counter becomes (seedSequence + 49) % 128, which is 50 with the seed of 1, and is
     * computed before the delegate field is set.
     */
    public static void injectDelegate(final MemberItem memberItem, final MemberItemDelegate delegate) {
        // Counter bookkeeping; an odd value deliberately faults after the injection
        final int n = MemberItemMembersInjector.seedSequence + 49;
        MemberItemMembersInjector.sequence = n % 128;
        memberItem.delegate = delegate;
        if (n % 2 != 0) {
            ((Object)null).hashCode();
        }
    }
}
