package app

import com.calmevan.schedule.core.common.dto.ScheduleItem

/**
 * Holds schedule items together with invite classes.
 *
 * @property items collection of schedule items
 * @property invites collection of invites
 */
data class ScheduleBundle(
  val items: List<ScheduleItem>,
  val invites: List<ScheduleItem.InviteClass> = emptyList(),
) {
  /**
   * Replaces the generated data-class toString, and each list is rendered by its own toString.
   */
  override fun toString(): String =
    "KTypeBase(setIconSize=" + items + ", findIgnoreUnknownProperties=" + invites + ")"
}
