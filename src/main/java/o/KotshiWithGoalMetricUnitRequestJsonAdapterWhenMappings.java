/*
 * Injects an AntPlusFitnessEquipmentPccUserConfiguration1 into a
 * JustWorkoutDisciplineBottomSheetFragment by assigning its delegate field. The static counters
 * are updated before and after the write, but the assignment does not depend on them.
 */
package o;

import com.calmevan.justworkout.platform.digital.quickselect.JustWorkoutDisciplineBottomSheetFragment;

public final class KotshiWithGoalMetricUnitRequestJsonAdapterWhenMappings implements isVirtual<JustWorkoutDisciplineBottomSheetFragment> {
    // Counters of the control-flow checks; they do not affect the result.
    private static int seed = 1;
    private static int state = 0;

    public static void setDelegate(JustWorkoutDisciplineBottomSheetFragment justWorkoutDisciplineBottomSheetFragment, AntPlusFitnessEquipmentPccUserConfiguration1 delegate) {
        int i = 2 % 2;
        int before = state + 79;
        seed = before % 128;
        int beforeParity = before % 2;
        // Assigned as given with no null check, so a null delegate is kept, while a null fragment
        // throws NullPointerException here.
        justWorkoutDisciplineBottomSheetFragment.delegate = delegate;
        int after = seed + 63;
        state = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
