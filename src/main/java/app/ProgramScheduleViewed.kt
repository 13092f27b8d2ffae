/*
 * Analytics event for viewing a program's recommended schedule. Its two factories start from
 * shared properties and then add a Schedule Period and a Source label. The private constructor
 * copies the given properties into the event's own map before the factory-specific keys are set.
 */
package app

import o.NamedEvent

import com.raltabex.analytics.core.inclass.TrainingProgramProperties
import com.segment.analytics.Properties

class ProgramScheduleViewed() : NamedEvent("Viewed Program Recommended Schedule") {

    private constructor(
        initialProperties: Properties
    ) : this() {
        properties.putAll(initialProperties)
    }

    companion object {
        fun fromOverview(
            properties: Properties,
            periodWeek: Int?
        ): ProgramScheduleViewed {
            // A null week means the whole program: periodWeek = null gives "Full Program", and any
            // other week is formatted by toSchedulePeriod.
            val periodName = periodWeek?.toSchedulePeriod() ?: "Full Program"
            return ProgramScheduleViewed(properties).apply {
                this.properties["Schedule Period"] = periodName
                this.properties["Source"] = "Program Overview"
            }
        }

        fun fromHome(
            properties: Properties,
            program: TrainingProgramProperties
        ): ProgramScheduleViewed {
            return ProgramScheduleViewed(properties).apply {
                // Program properties are merged after the base ones, so matching keys from the
                // program overwrite them. Schedule Period and Source are set last and win over
                // both.
                this.properties.putAll(ProgramPropertiesEvent(program).properties)
                this.properties["Schedule Period"] =
                    program.currentWeek.toSchedulePeriod()
                this.properties["Source"] = "Program Home"
            }
        }
    }
}
