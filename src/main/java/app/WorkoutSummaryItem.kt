/*
 * Carries the values of one workout summary entry. Only startTime, discipline and effortPointData
 * may be null. Equality, hashCode and copy come from the data class, while toString is written by
 * hand.
 */
package app

import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.effortpoints.WorkoutSummaryEffortPointData
import org.joda.time.LocalDateTime

data class WorkoutSummaryItem(

    val name: String,

    val serializer: SummaryValue,

    val startTime: LocalDateTime?,

    val descriptor: String,

    val propertyMap: SummaryProperties,

    val discipline: FitnessDiscipline?,

    val label: String,

    val secondary: SecondarySummaryValue,

    val tag: String,

    val effortPointData: WorkoutSummaryEffortPointData?,

    val enabled: Boolean
) {
    /**
     * Each field is printed in declaration order under a label that differs from its property
     * name; for example, name appears as "asBinder" and enabled appears under the last label. The
     * escaped \$ puts a literal dollar sign into those labels.
     */
    override fun toString(): String =
        "ObjectIdWriter(" +
                "asBinder=" + this@WorkoutSummaryItem.name + ", " +
                "INotificationSideChannel\$Default=" + this@WorkoutSummaryItem.serializer + ", " +
                "INotificationSideChannel=" + this@WorkoutSummaryItem.startTime + ", " +
                "INotificationSideChannel\$_Parcel=" + this@WorkoutSummaryItem.descriptor + ", " +
                "valueOf=" + this@WorkoutSummaryItem.propertyMap + ", " +
                "cancel=" + this@WorkoutSummaryItem.discipline + ", " +
                "asInterface=" + this@WorkoutSummaryItem.label + ", " +
                "notify=" + this@WorkoutSummaryItem.secondary + ", " +
                "cancelAll=" + this@WorkoutSummaryItem.tag + ", " +
                "values=" + this@WorkoutSummaryItem.effortPointData + ", " +
                "INotificationSideChannel\$Stub=" + this@WorkoutSummaryItem.enabled + ")"
}
