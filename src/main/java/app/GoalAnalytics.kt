/*
 * Turns goal interactions into analytics events: each public method wraps its arguments in one
 * event type and passes it to the injected tracker. Methods that carry a number first run it
 * through formatValue, so every event holds the value as a display string, never a raw Int.
 */
package app

import com.calmevan.goals.dto.GoalType
import com.calmevan.navigation.common.NavigationSource

class GoalAnalytics @InjectConstructor constructor(private val tracker: AnalyticsTracker) {
    fun track(source: NavigationSource, goalType: GoalType) {
        tracker.trackEvent(GoalEvent(source, goalType))
    }

    fun trackValue(source: NavigationSource, goalType: GoalType, value: Int) {
        tracker.trackEvent(GoalValueEvent(source, goalType, formatValue(goalType, value)))
    }

    /**
     * A null value is still tracked, with its value sent as an empty string.
     */
    fun trackValueOrNull(source: NavigationSource, goalType: GoalType, value: Int?) {
        tracker.trackEvent(GoalNullableValueEvent(source, goalType, formatValue(goalType, value)))
    }

    /**
     * Builds the same kind of string as trackValueOrNull, but wraps it in a separate event type.
     */
    fun trackOptionalValue(source: NavigationSource, goalType: GoalType, value: Int?) {
        tracker.trackEvent(GoalOptionalValueEvent(source, goalType, formatValue(goalType, value)))
    }

    /**
     * The label and event-name strings go into the event unchanged; only value is formatted.
     */
    fun trackValueDetails(
        source: NavigationSource,
        goalType: GoalType,
        value: Int,
        useGoalLabel: Boolean,
        enableOverrideAction: Boolean,
        overrideActionLabel: String,
        overrideActionEventName: String
    ) {
        tracker.trackEvent(
            GoalValueDetailEvent(
                source = source,
                goalType = goalType,
                value = formatValue(
                    goalType = goalType,
                    value = value
                ),
                useGoalLabel = useGoalLabel,
                enableOverrideAction = enableOverrideAction,
                overrideActionEventName = overrideActionEventName,
                overrideActionLabel = overrideActionLabel
            )
        )
    }

    // Time goals are shown in minutes; a missing value becomes an empty string.
    private fun formatValue(goalType: GoalType, value: Int?): String {
        val valueString = value?.let {
            // For example, TIME with 15 gives "15 min" and any other type with 15 gives "15"; a
            // null value skips this when.
            when (goalType) {
                GoalType.TIME -> "$it min"
                else -> "$it"
            }
        }
        return valueString ?: ""
    }

    /**
     * The event carries only the navigation source, with no goal type or value.
     */
    fun trackIdentity(source: NavigationSource) {
        tracker.trackEvent(SourceEvent(source))
    }
}
