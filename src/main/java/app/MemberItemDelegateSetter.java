/*
 * Assigns an item delegate straight into the delegate field of a member item. The static setter
 * also advances two shared static counters, each kept below 128 by the modulo.
 */
package app;

public final class MemberItemDelegateSetter implements MemberInjector<com.calmevan.classdetails.digital.memberactivity.MemberItem> {

    // Counters that steer the opaque parity checks below.
    private static int secondaryCounter = 1;

    private static int primaryCounter;

    public static void setDelegate(com.calmevan.classdetails.digital.memberactivity.MemberItem memberItem, ItemDelegate delegate) {
        int i = 2 % 2;
        int i2 = secondaryCounter + 69;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // The field is written before either counter branch, so the assignment has already
        // happened whichever path follows.
        memberItem.delegate = delegate;
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i4 = primaryCounter + 123;
        secondaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }
}
