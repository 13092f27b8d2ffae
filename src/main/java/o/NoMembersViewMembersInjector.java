/*
 * Injects a ViewDelegate into a NoMembersView by writing its delegate field directly, adjusting
 * the shared static counters before and after the write.
 */
package o;

import com.calmevan.members.digital.NoMembersView;

public final class NoMembersViewMembersInjector implements MembersInjector<NoMembersView> {
    // Opaque-predicate state; some branches deliberately throw.
    private static int sequence = 1;
    private static int sequenceB;

    public static void injectMembers(NoMembersView instance, ViewDelegate delegate) {
        int i = sequenceB + 67;
        sequence = i % 128;
        int i1 = i % 2;
        // The field is assigned before the parity check, so the delegate is set on every path.
        instance.delegate = delegate;
        int i2 = sequence + 21;
        sequenceB = i2 % 128;
        if ((i2 % 2 != 0 ? 15 : 4) != 15) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable e) {
            throw e;
        }
    }
}
