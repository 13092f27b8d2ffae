/*
 * wrap returns a new WrappedWeekSummary around the given summary on each call.
 */
package o;

public final class WeekSummaryFactory {
    public static BrileTorSummary wrap(BrileTorSummary brileTorSummary) {
        return new WrappedWeekSummary(brileTorSummary);
    }
}
