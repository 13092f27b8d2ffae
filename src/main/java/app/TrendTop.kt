package app

/** One top of the trends, as [TrendTopsMapper] builds it: a metric and its value. */
sealed class TrendTop {
    abstract val value: Value

    data class ActiveDays(override val value: Value.Amount) : TrendTop()
    data class Calories(override val value: Value.Amount) : TrendTop()
    data class Time(override val value: Value.Duration) : TrendTop()
    data class Workouts(override val value: Value.Amount) : TrendTop()
    data class Distance(override val value: Value.Measurement) : TrendTop()

    sealed class Value {
        data class Amount(val amount: Int) : Value()
        data class Duration(val hours: Int, val minutes: Int) : Value()
        data class Measurement(val value: Float, val displayUnit: String?) : Value()
    }
}
