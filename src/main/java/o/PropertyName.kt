/*
 * Declares an interface that triggers a refresh, exposes ScheduleViewEvent values as a Flow, and
 * requests an edit view for a scheduled class.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.flow.Flow

public interface PropertyName {

  public fun refresh()

  public fun events(): Flow<ScheduleViewEvent>

  /**
   * Callers may omit linkedItemIdentities, which defaults to an empty list.
   */
  public fun showEditScheduledClassView(
    inviteId: String,
    classId: InviteId,
    classType: ScheduleType,
    navigationTracker: NavigationTracker,
    linkedItemIdentities: List<ScheduleItem.InviteClass> = emptyList(),
  )
}
