package com.calmevan.inclass.instructed.addmetrics

/**
 * One choice of the add-metrics screen's unit selector: [value] is its position in the view
 * model's unit list, [label] the unit's name (o.AddMetricsViewModel calls it SelectableOption).
 */
data class AddMetricsUnitOption<T>(val value: T, val label: String)

/**
 * What the add-metrics screen shows (o.AddMetricsViewModel calls it ClassIntent): the distance
 * typed so far, and for a class that is not a rowing class the unit options with the selected one
 * ([Active]); a rowing class takes meters and has no selector ([Idle]).
 */
sealed class AddMetricsUiState {
    abstract val text: String

    /** The typed distance, 0 while the field is empty. */
    fun distance(): Double = text.toDoubleOrNull() ?: 0.0

    /** Save needs a distance above 0. */
    val isSaveEnabled: Boolean
        get() = distance() > 0.0

    data class Active(
        val options: List<AddMetricsUnitOption<Int>>,
        val selectedIndex: AddMetricsUnitOption<Int>,
        override val text: String = "",
    ) : AddMetricsUiState()

    data class Idle(override val text: String = "") : AddMetricsUiState()
}

/**
 * Takes what the distance field reports (its text before and after the edit; the view model calls
 * the reducer IntentReducer). The field's keyboard is a decimal one for a distance in miles or
 * kilometers and a number one for a rowing class's meters, so an edit that leaves anything else
 * keeps the text it had.
 */
object AddMetricsInputReducer {
    private val decimal = Regex("\\d*\\.?\\d*")
    private val whole = Regex("\\d*")

    fun reduce(current: AddMetricsUiState.Active, previous: String, entered: String): AddMetricsUiState.Active =
        current.copy(text = if (decimal.matches(entered)) entered else previous)

    fun reduceIdle(current: AddMetricsUiState.Idle, entered: String): AddMetricsUiState.Idle =
        if (whole.matches(entered)) current.copy(text = entered) else current
}
