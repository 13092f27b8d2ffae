/*
 * Stores a UserTagsFragment as a TimeSelectionView's delegate, stepping two static counters modulo
 * 128 around the assignment.
 */
package o;

import com.calmevan.goals.selectgoal.timepicker.TimeSelectionView;

public final class TimeSelectionViewInjector implements Injector<TimeSelectionView> {
    public static void injectDelegate(TimeSelectionView timeSelectionView, UserTagsFragment customGoals) {
        int i = 2 % 2;
        int counter = stateA + 73;
        stateB = counter % 128;
        int parity = counter % 2;
        timeSelectionView.delegate = customGoals;
        // From stateA 1 this sets stateB to 74 and then stateA to 107.
        int next = stateB + 33;
        stateA = next % 128;
        int nextParity = next % 2;
    }

    private static int stateB = 0;
    private static int stateA = 1;

}
