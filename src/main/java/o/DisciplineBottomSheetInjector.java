/*
 * Sets the ShareButtonDelegate on a JustWorkoutDisciplineBottomSheetFragment by writing its
 * delegate field directly, while advancing two static counters modulo 128.
 */
package o;

import com.calmevan.justworkout.platform.digital.quickselect.JustWorkoutDisciplineBottomSheetFragment;

public final class DisciplineBottomSheetInjector implements MembersInjector<JustWorkoutDisciplineBottomSheetFragment> {
    private static int nextSequence;
    private static int sequence = 1;

    public static void injectDelegate(JustWorkoutDisciplineBottomSheetFragment justWorkoutDisciplineBottomSheetFragment, ShareButtonDelegate shareButtonDelegate) {
        try {
            int i = sequence + 49;
            nextSequence = i % 128;
            int i2 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        // A direct field write, so any earlier delegate is replaced, and a null argument is stored
        // as given.
        justWorkoutDisciplineBottomSheetFragment.delegate = shareButtonDelegate;
        int i3 = nextSequence + 111;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 24 / 0;
        }
    }
}
