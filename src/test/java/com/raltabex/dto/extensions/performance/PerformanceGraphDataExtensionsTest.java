package com.raltabex.dto.extensions.performance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raltabex.dto.StatSummary;
import com.raltabex.dto.effortpoints.HeartRateZones;
import com.raltabex.dto.effortpoints.WorkoutSummaryEffortPointData;
import com.raltabex.dto.workoutdetail.GraphMetricWithAlternatives;
import com.raltabex.dto.workoutdetail.HeartRateZone;
import com.raltabex.dto.workoutdetail.PerformanceGraphData;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** Which parts of a workout's performance page have data: graphs, stats, heart rate, effort, and more than one graph. */
public class PerformanceGraphDataExtensionsTest {
    private static final List<HeartRateZone> ZONES = Collections.singletonList(new HeartRateZone("zone1", 0, 100, "Zone 1", "#fff", 60L));

    private static GraphMetricWithAlternatives metric(String slug, List<Double> values, List<HeartRateZone> zones) {
        return new GraphMetricWithAlternatives(slug, null, null, "", values, slug, null, zones, null);
    }

    private static PerformanceGraphData data(List<Double> seconds, List<GraphMetricWithAlternatives> metrics, List<StatSummary> summaries,
            List<StatSummary> averages, WorkoutSummaryEffortPointData effort) {
        return new PerformanceGraphData(seconds, metrics, summaries, averages, false, false, null, 0L, null, null, effort, null, null,
                null, null, null, false, Collections.emptyList(), false, true, true);
    }

    private static final List<Double> SECONDS = Arrays.asList(0.0, 1.0);
    private static final List<StatSummary> NONE = Collections.emptyList();

    @Test
    public void graphsNeedTimesAndMetricsAndStatsNeedAValue() {
        GraphMetricWithAlternatives output = metric("output", SECONDS, null);
        assertTrue(PerformanceGraphDataExtensionsKt.doesGraphDataExist(data(SECONDS, List.of(output), NONE, NONE, null)));
        assertFalse(PerformanceGraphDataExtensionsKt.doesGraphDataExist(data(Collections.emptyList(), List.of(output), NONE, NONE, null)));
        assertFalse(PerformanceGraphDataExtensionsKt.doesGraphDataExist(data(SECONDS, Collections.emptyList(), NONE, NONE, null)));
        assertFalse(PerformanceGraphDataExtensionsKt.doesGraphDataExist(null));

        List<StatSummary> empty = List.of(new StatSummary("Output", null, "kj", "output", "Total Output"));
        List<StatSummary> filled = List.of(new StatSummary("Output", 120.0, "kj", "output", "Total Output"));
        assertFalse(PerformanceGraphDataExtensionsKt.doesStatsDataExist(data(SECONDS, List.of(output), empty, empty, null)));
        assertTrue(PerformanceGraphDataExtensionsKt.doesStatsDataExist(data(SECONDS, List.of(output), empty, filled, null)));
        assertTrue(PerformanceGraphDataExtensionsKt.doesStatsDataExist(data(SECONDS, List.of(output), filled, NONE, null)));
        assertFalse(PerformanceGraphDataExtensionsKt.doesSpecialStatsExist(data(SECONDS, List.of(output), filled, NONE, null)));
        assertTrue(PerformanceGraphDataExtensionsKt.doesSpecialStatsExist(data(SECONDS, List.of(output), NONE, NONE,
                new WorkoutSummaryEffortPointData(12.0, new HeartRateZones(60, 120, 300, 0, 0)))));
        assertFalse(PerformanceGraphDataExtensionsKt.doesStatsOrHrmDataExist(data(SECONDS, List.of(output), empty, NONE, null)));
    }

    @Test
    public void heartRateZonesCountAsDataAndAsASecondGraph() {
        GraphMetricWithAlternatives output = metric("output", SECONDS, null);
        GraphMetricWithAlternatives heartRate = metric("heart_rate", SECONDS, ZONES);
        assertTrue(PerformanceGraphDataExtensionsKt.doesHeartRateDataExist(data(SECONDS, List.of(output, heartRate), NONE, NONE, null)));
        assertFalse(PerformanceGraphDataExtensionsKt.doesHeartRateDataExist(data(SECONDS, List.of(output), NONE, NONE, null)));
        assertTrue(PerformanceGraphDataExtensionsKt.doesStatsOrHrmDataExist(data(SECONDS, List.of(heartRate), NONE, NONE, null)));

        assertFalse(PerformanceGraphDataExtensionsKt.hasMultipleMetricsGraphs(data(SECONDS, List.of(output), NONE, NONE, null)));
        assertTrue(PerformanceGraphDataExtensionsKt.hasMultipleMetricsGraphs(data(SECONDS, List.of(heartRate), NONE, NONE, null)));
        assertTrue(PerformanceGraphDataExtensionsKt.hasMultipleMetricsGraphs(data(SECONDS, List.of(output, metric("cadence", SECONDS, null)), NONE, NONE, null)));
        // Zones on another metric, or a metric without values, add no graph.
        assertFalse(PerformanceGraphDataExtensionsKt.hasMultipleMetricsGraphs(data(SECONDS, List.of(metric("output", SECONDS, ZONES)), NONE, NONE, null)));
        assertFalse(PerformanceGraphDataExtensionsKt.hasMultipleMetricsGraphs(data(SECONDS, List.of(output, metric("cadence", Collections.emptyList(), null)), NONE, NONE, null)));
        assertFalse(PerformanceGraphDataExtensionsKt.hasMultipleMetricsGraphs(null));
    }
}
