/*
 * Value holder pairing a schedule type with its navigation tracker, plus an optional label and
 * note that default from TypeFactory.defaults.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.ScheduleType

public data class ScheduleRoute(
        val type: ScheduleType,
        val tracker: NavigationTracker,
        val label: String? = TypeFactory.defaults.label(),
        val note: String? = TypeFactory.defaults.note()
)
{
    /**
     * Replaces only the generated data-class string; equals and hashCode still cover all four
     * properties.
     */
    override fun toString(): String = "setSerializerProvider(cancelAll=$type, INotificationSideChannel=$tracker, cancel=$label, values=$note)"
}
