package o

/**
 * What the activity-trends widget shows, as [WidgetPreviewMapper.buildModel] reads it from the
 * widget's stored state. Every state carries the selected duration in days.
 */
sealed class WidgetModel {
    abstract val durationInDays: Int

    data class Loading(override val durationInDays: Int) : WidgetModel()

    data class Blank(override val durationInDays: Int) : WidgetModel()

    /** An error, logout or new-widget text. */
    data class Message(override val durationInDays: Int, val message: String) : WidgetModel()

    data class Ready(
        override val durationInDays: Int,
        val toggleEnabled: Boolean,
        val distanceModel: Metric,
        val workoutCountModel: Metric,
        val workoutTimeModel: Duration,
        val caloriesModel: Energy,
    ) : WidgetModel()

    /** A value and its change against the previous period (a decrease is stored negative). */
    data class Metric(val metric: Int, val change: Int)

    data class Duration(val minutes: Int, val hours: Int, val change: Int)

    data class Energy(val burn: Int, val change: Int)
}
