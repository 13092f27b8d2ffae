/*
 * Orders Metric objects for sorting. Pairs that contain a PrimaryMetric are settled by that alone.
 * Any other pair is compared by name when no ScoreCalculator is given, and otherwise by the
 * calculator's score for the two-element list, normalized and cast to int.
 */
package app;

import java.util.Arrays;
import java.util.Comparator;

final class MetricComparator implements Comparator<Metric> {
    final ScoreCalculator scoreCalculator;
    final ScoringContext scoringContext;

    MetricComparator(final ScoreCalculator calculator, final ScoringContext context) {
        this.scoreCalculator = calculator;
        this.scoringContext = context;
    }

    // Primary metrics sort after all others; other pairs are ordered by name or by the calculator's score.
    @Override
    public int compare(final Metric metricA, final Metric metricB) {
        // The default of 1 covers the case where only metricA is primary, placing it after
        // metricB.
        int valueToReturn = 1;
        final Metric first = metricA;
        final Metric metric = metricB;
        final ScoreCalculator calculator = this.scoreCalculator;
        final ScoringContext ctx = this.scoringContext;

        PrimaryMetric maybePrimaryMetricA = null;
        if(first instanceof PrimaryMetric)
            maybePrimaryMetricA = (PrimaryMetric)first;

        PrimaryMetric maybePrimaryMetricB = null;
        if(metric instanceof PrimaryMetric)
            maybePrimaryMetricB = (PrimaryMetric)metric;

        if (maybePrimaryMetricA != null) {
            if(maybePrimaryMetricB != null) {
                // Two primary metrics compare as equal, so a stable sort keeps their input order.
                return 0;
            }
        } else if((maybePrimaryMetricB != null)) {
            // Only metricB is primary, so metricA sorts before it.
            valueToReturn = -1;
        } else {
            if ((calculator == null)) {
                // Lexicographic String order by name; for example, "cadence" against "power" gives
                // a negative result.
                valueToReturn = (first.getName().compareTo(metric.getName()));
            } else {
                // The pair goes to the calculator in the order [first, metric]. Casting the
                // normalized double to int drops the fraction, so 0.7 becomes 0 and the two
                // metrics compare as equal.
                valueToReturn = ((int) NumberUtil.normalize(calculator.evaluate(ctx,
                        Arrays.asList(new Metric[]{first, metric})).getValue().doubleValue()));
            }
        }
        return valueToReturn;
    }
}
