/*
 * Sets the delegate and presentationModePicker fields of a RemainingWorkoutsSheetFragment directly
 * from the values passed to its static methods. Around each assignment, both methods step the
 * static stateA and stateB counters, which are shared across all calls.
 */
package o;

import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragment;

public final class RemainingWorkoutsSheetFragmentMembersInjector implements MembersInjector<RemainingWorkoutsSheetFragment> {
    // Opaque-predicate counters; some branches below throw on purpose.
    private static int stateA = 1;
    private static int stateB = 0;

    public static void injectDelegate(RemainingWorkoutsSheetFragment remainingWorkoutsSheetFragment, timeZoneAsString delegate) {
        int i = (stateA + 83) % 128;
        stateB = i % 128;
        int i2 = i % 2;
        remainingWorkoutsSheetFragment.delegate = delegate;
        // Starting from stateA 1 and stateB 0: i is 84, so stateB becomes 84; i3 is 35, which is
        // odd, so the null-array block is skipped.
        int i3 = (stateB + 79) % 128;
        stateA = i3;
        if (!(i3 % 2 != 0)) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    public static void injectPresentationModePicker(RemainingWorkoutsSheetFragment remainingWorkoutsSheetFragment, JsonFormat$Shape presentationModePicker) {
        int i = (stateB + 115) % 128;
        stateA = i % 128;
        int i2 = i % 2;
        remainingWorkoutsSheetFragment.presentationModePicker = presentationModePicker;
        int i3 = (stateB + 57) % 128;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }
}
