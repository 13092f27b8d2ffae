/*
 * Turns a pair of current and previous counts into an ActiveDaysSummary: create subtracts the
 * counts and activeDays picks the label resource for the sign of that difference. Both methods
 * also advance the two shared static counters, each kept below 128 by the modulo.
 */
package app;

public class ActiveDaysMapper {
    // Counters advanced on every call.
    private static int counter = 1;
    private static int sequence;

    public static ActiveDaysSummary create(ActiveDaysStats stats, boolean z) {
        int i = 2 % 2;
        // Positive when the count grew; for example current 5 and previous 3 give 2, which selects
        // the increase label.
        int difference = stats.getCurrentCount() - stats.getPreviousCount();
        int label = activeDays(difference);
        ActiveDaysSummary summary = new ActiveDaysSummary(label, difference, stats.getCurrentCount(), z);
        int i1 = counter + 49;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return summary;
    }

    // Picks the label for an unchanged, increased or decreased count.
    private static int activeDays(int i) {
        int i1 = 2 % 2;
        if (i == 0) {
            int i2 = sequence + 117;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                int activeDaysEqual = ResourceIds.Labels.active_days_equal;
                ((Object) null).hashCode();
                throw null;
            }
            return ResourceIds.Labels.active_days_equal;
        }
        // Any negative difference falls through to the decrease label below.
        if (i > 0) {
            return ResourceIds.Labels.active_days_increase;
        }
        int activeDaysDecrease = ResourceIds.Labels.active_days_decrease;
        int i3 = sequence + 91;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return activeDaysDecrease;
    }
}
