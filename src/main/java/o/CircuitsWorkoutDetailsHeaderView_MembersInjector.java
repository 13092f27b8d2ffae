/*
 * Copies the supplied delegate into the header view's delegate field, which is the view's
 * member-injection step. The counter arithmetic around it only rewrites stateResult and never
 * changes the value assigned.
 */
package o;

import com.calmevan.circuits.details.overview.CircuitsWorkoutDetailsHeaderView;

public final class CircuitsWorkoutDetailsHeaderView_MembersInjector implements isVirtual<CircuitsWorkoutDetailsHeaderView> {
    private static int stateResult = 1;
    private static int stateSeed = 0;

    public static void injectDelegate(CircuitsWorkoutDetailsHeaderView circuitsWorkoutDetailsHeaderView, CircuitsWorkoutDetailsHeaderViewDelegate circuitsWorkoutDetailsHeaderViewDelegate) {
        // Opaque control-flow counters; the dividing branch is not taken while stateSeed stays 0.
        int i = 2 % 2;
        int step = stateSeed + 39;
        stateResult = step % 128;
        int parity = step % 2;
        // The field is set before the parity check, so it holds the new delegate even in a run
        // where the division branch throws.
        circuitsWorkoutDetailsHeaderView.delegate = circuitsWorkoutDetailsHeaderViewDelegate;
        if (parity == 0) {
            int quotient = 84 / 0;
        }
        int nextStep = stateSeed + 85;
        stateResult = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
