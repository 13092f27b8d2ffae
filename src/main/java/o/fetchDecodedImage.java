/*
 * Member injector for CircuitsWorkoutTakenBadge: setDelegate stores the given
 * generateUniqueFutureId in the badge's delegate field and updates the shared static counters.
 */
package o;

import com.calmevan.circuits.uicomponents.CircuitsWorkoutTakenBadge;

public final class fetchDecodedImage implements MembersInjector<CircuitsWorkoutTakenBadge> {
    private static int sSeedA;
    private static int sSeedB = 1;

    public static void setDelegate(CircuitsWorkoutTakenBadge circuitsWorkoutTakenBadge, generateUniqueFutureId delegate) {
        int i = sSeedA + 11;
        sSeedB = i % 128;
        boolean z = i % 2 == 0;
        circuitsWorkoutTakenBadge.delegate = delegate;
        if (!z) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }
}
