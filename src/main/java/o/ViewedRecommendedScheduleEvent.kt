/*
 * Builds an analytics event for viewing a recommended schedule: it copies the caller's properties,
 * then adds a schedule period and a source label that depend on which factory is used.
 */
package o

import com.raltabex.analytics.core.inclass.TrainingProgramProperties
import com.segment.analytics.Properties

class ViewedRecommendedScheduleEvent : NamedEvent {

    constructor() : super("Viewed Program Recommended Schedule")

    /**
     * Delegates to the public constructor for the event name, then copies the caller's properties
     * into the event.
     */
    private constructor(properties: Properties) : this() {
        this.properties.putAll(properties)
    }

    companion object {
        fun forProgramOverview(
            properties: Properties,
            scheduleWeek: Int?
        ): ViewedRecommendedScheduleEvent {
            return ViewedRecommendedScheduleEvent(properties).apply {
                // A null week is labelled "Full Program" instead of a week label.
                this.properties.put(
                    "Schedule Period",
                    scheduleWeek?.let { WeekLabels.format(it) } ?: "Full Program"
                )
                this.properties.put("Source", "Program Overview")
            }
        }

        fun forProgramHome(
            properties: Properties,
            training: TrainingProgramProperties
        ): ViewedRecommendedScheduleEvent {
            return ViewedRecommendedScheduleEvent(properties).apply {
                // Training properties are merged first, so the period and source put afterwards
                // replace any same-named keys.
                this.properties.putAll(
                    TrainingProgramEventProperties(training).properties
                )
                this.properties.put("Schedule Period", WeekLabels.format(training.currentWeek()))
                this.properties.put("Source", "Program Home")
            }
        }

    }

}
