/*
 * Field injector that writes a PersonalizedPlansDayDelegate into a PersonalizedPlansDayView's
 * delegate field and advances a static counter modulo 128.
 */
package o;

import com.calmevan.personalizedplans.core.weeklyplan.epoxy.day.PersonalizedPlansDayView;

public final class PersonalizedPlansDayViewInjector implements FieldInjector<PersonalizedPlansDayView> {
    // Counters for the opaque branch checks below
    private static int branchSeed = 1;
    private static int branchState;

    public static void setDelegate(PersonalizedPlansDayView personalizedPlansDayView, PersonalizedPlansDayDelegate delegate) {
        int zero = 2 % 2;
        int step = branchState + 93;
        branchSeed = step % 128;
        int parity = step % 2;
        personalizedPlansDayView.delegate = delegate;
        // Both steps start from branchState, which this class never assigns, so branchSeed ends as
        // (branchState + 79) % 128, which is 79 from the initial 0.
        int nextStep = branchState + 79;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
