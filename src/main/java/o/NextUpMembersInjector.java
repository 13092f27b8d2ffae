/*
 * Stores a NextUpDelegate into the given NextUp's delegate field and advances two static counters;
 * when counter + 85 is even, the call throws after the field is already set.
 */
package o;

import com.calmevan.recommendations.NextUp;

public final class NextUpMembersInjector implements isVirtual<NextUp> {
    private static int counter;
    private static int counterStart = 1;

    public static void injectDelegate(NextUp nextUp, NextUpDelegate delegate) {
        int i = 2 % 2;
        int i2 = counter + 85;
        counterStart = i2 % 128;
        int i3 = i2 % 2;
        nextUp.delegate = delegate;
        if (i3 == 0) {
            throw null;
        }
        int i4 = counter + 39;
        counterStart = i4 % 128;
        int i5 = i4 % 2;
    }
}
