/*
 * Injects a FormBreakdownAverageLineView by writing the given command object into the view's
 * delegate field. It also steps the two shared static counters on each call.
 */
package o;

import com.calmevan.profile.post.workout.summary.formscore.breakdown.FormBreakdownAverageLineView;

public final class FormBreakdownAverageLineViewDelegateSetter implements FieldInjector<FormBreakdownAverageLineView> {
    // Counters stepped on every call; their parity decides whether the checks below trip.
    private static int injectCallState = 1;
    private static int injectCallCounter = 0;

    public static void injectDelegate(FormBreakdownAverageLineView formBreakdownAverageLineView, AttributionMeasureFullLogoShortTextCommand attributionMeasureFullLogoShortTextCommand) {
        int i = 2 % 2;
        int step = injectCallCounter + 51;
        injectCallState = step % 128;
        int parity = step % 2;
        // The assignment comes before the counter checks below, so the field is already set
        // whichever way those checks go.
        formBreakdownAverageLineView.delegate = attributionMeasureFullLogoShortTextCommand;
        if (parity == 0) {
            int crash = 57 / 0;
        }
        // The second half of the counter step feeds injectCallState forward into
        // injectCallCounter, keeping both values in the range 0 to 127.
        int next = injectCallState + 83;
        injectCallCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
