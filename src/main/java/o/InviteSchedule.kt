/*
 * Holds an invite schedule's identifier, optional invite id, schedule type, navigation tracker and
 * invite class list as an immutable value.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.raltabex.dto.ScheduleType

data class InviteSchedule(
    val id: String,
    val inviteId: InviteId?,
    val scheduleType: ScheduleType,
    val navigationTracker: NavigationTracker,
    val inviteClasses: List<ScheduleItem.InviteClass>
) {
    /**
     * Concatenates every property in declaration order, each after a fixed label; the labels
     * differ from the property names.
     */
    override fun toString(): String =
        "getOffsetAboveBaseline(setIconSize=" + id +
            ", findIgnoreUnknownProperties=" + inviteId +
            ", BuiltInFictitiousFunctionClassFactory=" + scheduleType +
            ", accessgetALLcp=" + navigationTracker +
            ", ProtoBufTypeBuilder=" + inviteClasses + ")"
}
