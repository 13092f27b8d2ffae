/*
 * Member-injection helpers for HealthConnectFragment: each static method writes one injected value
 * straight into a field of the given fragment. The two setters are independent of each other and
 * can run in either order.
 */
package o;

import com.calmevan.healthconnect.HealthConnectFragment;

import java.util.Set;

public final class WorkoutDetailsFragmentModule_ContributesMovementStatWithComparisonpost_workout_summary_release implements isVirtual<HealthConnectFragment> {
    private static int counter = 0;
    private static int state = 1;

    public static void setDelegate(HealthConnectFragment fragment, FlowKt__CountKtcount2 delegate) {
        int i = 2 % 2;
        int i2 = counter + 107;
        state = i2 % 128;
        int i3 = i2 % 2;
        // Plain field write, so the fragment holds this exact delegate object.
        fragment.delegate = delegate;
        if (i3 == 0) {
            int i6 = 86 / 0;
        }
        int i4 = counter + 75;
        state = i4 % 128;
        int i5 = i4 % 2;
    }

    public static void setTargetPermissions(HealthConnectFragment fragment, Set<String> set) {
        int i = 2 % 2;
        int i2 = counter + 105;
        state = i2 % 128;
        int i3 = i2 % 2;
        // Stores the set reference as given, so later changes to that set are visible through the
        // fragment's field.
        fragment.targetPermissions = set;
        if (i3 == 0) {
            throw null;
        }
        int i4 = state + 19;
        counter = i4 % 128;
        int i5 = i4 % 2;
    }
}
