/*
 * Attaches a ChallengeTierListDelegate to a ChallengeTierList by writing the list's delegate field
 * directly, with the static setDelegate as the entry point.
 */
package app;

import com.calmevan.challenges.platform.digital.tiers.ChallengeTierList;
import common.ChallengeTierListDelegate;

public final class ChallengeTierListInjector implements MemberInjector<ChallengeTierList>
{
    private static int counter;
    private static int baseCounter;

    static {
        ChallengeTierListInjector.counter = 1;
        ChallengeTierListInjector.baseCounter = 0;
    }

    /**
     * ChallengeTierList lives in another package, so its delegate field must be public for this
     * assignment to compile; the delegate is stored as given, with no null check.
     */
    public static void setDelegate(final ChallengeTierList list, final ChallengeTierListDelegate delegate) {
        final int n = 2 % 2;
        final int baseCounter = ChallengeTierListInjector.baseCounter;
        final int n2 = baseCounter + 53;
        ChallengeTierListInjector.counter = n2 % 128;
        final int n3 = n2 % 2;
        list.delegate = delegate;
        if (n3 == 0) {
            throw null;
        }
        final int baseCounter2 = ChallengeTierListInjector.baseCounter;
        final int counter = baseCounter2 + 39;
        ChallengeTierListInjector.counter = counter % 128;
        final int n5 = counter % 2;
    }
}
