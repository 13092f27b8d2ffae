package o

import kotlin.math.abs

/**
 * The four cards of the activity-trends widget (TrendsCardPrimary2, TrendsCardOuter2,
 * TrendsCardPrimary and TrendsCardSecondary: top start, top end, bottom start, bottom end) from the
 * state that WidgetPreviewMapper reads. Written from those callers: the decompiled mapper is not in
 * the tree. Each change is shown as its size, with the card's arrow for its direction; no change
 * shows no arrow (StatsCardBodyContent hides it for an empty change text).
 */
object ActivityTrendsStats {
    fun topStartStat(state: WidgetModel.Ready): TrendStat = state.workoutCountModel.let {
        TrendStat.Text(R.string.activity_trends_widget_workout_label, it.metric.toString(), it.change >= 0, changeText(it.change))
    }

    fun topEndStat(state: WidgetModel.Ready): TrendStat = state.workoutTimeModel.let {
        TrendStat.Time(R.string.activity_trends_widget_time_label, it.hours, it.minutes, it.change >= 0, changeText(it.change))
    }

    fun bottomStartStat(state: WidgetModel.Ready): TrendStat = state.distanceModel.let {
        TrendStat.Text(R.string.activity_trends_distance_label, it.metric.toString(), it.change >= 0, changeText(it.change))
    }

    fun bottomEndStat(state: WidgetModel.Ready): TrendStat = state.caloriesModel.let {
        TrendStat.Text(R.string.activity_trends_widget_calories_label, it.burn.toString(), it.change >= 0, changeText(it.change))
    }

    private fun changeText(change: Int): String = if (change == 0) "" else abs(change).toString()
}
