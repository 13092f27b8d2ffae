/*
 * Member-injection helper whose static bind writes the given delegate into the item's delegate
 * field, replacing any earlier value.
 */
package o;

public final class LeaveChallengeCTAItemDelegateBinder implements MemberInjector<com.calmevan.challenges.platform.digital.details.leavechallenge.LeaveChallengeCTAItem> {

    public static void bind(com.calmevan.challenges.platform.digital.details.leavechallenge.LeaveChallengeCTAItem leaveChallengeCTAItem, CtaItemDelegate delegate) {
        leaveChallengeCTAItem.delegate = delegate;
    }
}
