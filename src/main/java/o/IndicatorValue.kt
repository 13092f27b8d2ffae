package o

/**
 * A value shown by an indicator: a whole number (IntegerCollector) or a text (IndicatorTextCollector,
 * "-" when the reading has none).
 */
sealed class IndicatorValue {
    data class IntValue(val value: Int) : IndicatorValue()

    data class TextValue(val value: String) : IndicatorValue()
}
