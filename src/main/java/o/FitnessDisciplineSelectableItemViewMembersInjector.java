/*
 * Writes a click delegate into a FitnessDisciplineSelectableItemView from outside the view, while
 * stepping static counters kept modulo 128.
 */
package o;

import com.calmevan.justworkout.platform.digital.disciplines.FitnessDisciplineSelectableItemView;

public final class FitnessDisciplineSelectableItemViewMembersInjector implements MembersInjector<FitnessDisciplineSelectableItemView> {

    // Scrambling counters, stepped on every call.
    private static int lastSequence;
    private static int sequence = 1;

    /**
     * The delegate is stored before the parity test. Since this class never writes sequence, step
     * is 4 and parity 0, and lastSequence ends at 84 after nextStep.
     */
    public static void injectDelegate(FitnessDisciplineSelectableItemView fitnessDisciplineSelectableItemView, ClickListenerDelegate clickListenerDelegate) {
        int zero = 2 % 2;
        int step = sequence + 3;
        lastSequence = step % 128;
        int parity = step % 2;
        fitnessDisciplineSelectableItemView.delegate = clickListenerDelegate;
        if (parity != 0) {
            throw null;
        }
        int nextStep = sequence + 83;
        lastSequence = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
