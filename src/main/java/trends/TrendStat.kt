package trends

/**
 * One stat of the activity trends, as [ActivityStatsMapper] builds it: the value of the current
 * period and how it compares with the previous one.
 */
sealed class TrendStat {
    abstract val value: Value
    abstract val comparison: Comparison

    data class ActiveDays(override val value: Value.Count, override val comparison: Comparison) : TrendStat()
    data class Time(override val value: Value.Duration, override val comparison: Comparison) : TrendStat()
    data class Calories(override val value: Value.Count, override val comparison: Comparison) : TrendStat()
    data class Workouts(override val value: Value.Count, override val comparison: Comparison) : TrendStat()
    data class Distance(override val value: Value.Measurement, override val comparison: Comparison) : TrendStat()

    sealed class Value {
        data class Count(val count: Int) : Value()
        data class Duration(val hours: Int, val minutes: Int) : Value()
        data class Measurement(val amount: Float, val unit: String?) : Value()
    }

    /** An absolute difference (counts) or a percentage (totals) against the previous period. */
    sealed class Comparison {
        abstract val change: Change

        data class Absolute(override val change: Change) : Comparison()
        data class Percent(override val change: Change) : Comparison()
    }

    sealed class Change {
        /** Both periods are empty. */
        object None : Change()
        object Unchanged : Change()
        data class Increase(val amount: Int) : Change()
        data class Decrease(val amount: Int) : Change()
    }
}
