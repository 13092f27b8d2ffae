package com.raltabex.dexdto.stats

/**
 * The workout stats a summary can show, each under the slug (GraphStatKeys) that
 * PerformanceGraphData's summaries carry; callers find a summary by its key's slug.
 */
enum class StatKeys(val slug: String) {
    TotalOutput(SLUG_TOTAL_OUTPUT),
    Distance(SLUG_DISTANCE),
    StrokeCount(SLUG_STR_CNT),
    Elevation(SLUG_ELEVATION),
    Calories(SLUG_CALORIES),
    ActiveCalories(SLUG_ACTIVE_CALORIES),
    TotalCalories(SLUG_TOTAL_CALORIES),
    AverageHeartRate(SLUG_AVG_HEART_RATE),
    AverageCadence(SLUG_AVG_CADENCE),
    AverageResistance(SLUG_AVG_RESISTANCE),
    AverageIncline(SLUG_AVG_INCLINE),
    AveragePace(SLUG_AVG_PACE),
    AverageSpeed(SLUG_AVG_SPEED),
    AverageOutput(SLUG_AVG_OUTPUT),
    AverageSplitPace(SLUG_AVG_SPLIT_PACE),
    AverageStrRt(SLUG_STR_RT),
    MaxHeartRate(SLUG_MAX_HEART_RATE),
    MaxCadence(SLUG_MAX_CADENCE),
    MaxResistance(SLUG_MAX_RESISTANCE),
    MaxIncline(SLUG_MAX_INCLINE),
    MaxPace(SLUG_MAX_PACE),
    MaxSpeed(SLUG_MAX_SPEED),
    MaxOutput(SLUG_MAX_OUTPUT),
}
