/*
 * Declares a read-only, ordered list of 23 stat keys: totals first, then averages, then maxima,
 * then the calorie keys and two further average keys.
 */
package o

import com.raltabex.dexdto.stats.StatKeys

/**
 * listOf keeps this order, so any code iterating the list sees the keys in exactly this sequence.
 */
val statKeys: List<StatKeys> =
    listOf(
        StatKeys.TotalOutput,
        StatKeys.Distance,
        StatKeys.StrokeCount,
        StatKeys.Elevation,
        StatKeys.Calories,
        StatKeys.AverageOutput,
        StatKeys.AverageCadence,
        StatKeys.AverageResistance,
        StatKeys.AverageSpeed,
        StatKeys.AverageHeartRate,
        StatKeys.AveragePace,
        StatKeys.AverageIncline,
        StatKeys.MaxOutput,
        StatKeys.MaxCadence,
        StatKeys.MaxResistance,
        StatKeys.MaxSpeed,
        StatKeys.MaxHeartRate,
        StatKeys.MaxPace,
        StatKeys.MaxIncline,
        StatKeys.ActiveCalories,
        StatKeys.TotalCalories,
        StatKeys.AverageStrRt,
        StatKeys.AverageSplitPace
    )
