/*
 * Fills a scheduled-class thumbnail from an optional schedule item, wiring its click callbacks,
 * and shows the view only when an item is present.
 */
package o

import android.view.View
import com.calmevan.featured.digital.scheduledclasses.HomescreenScheduledClassesThumbnail
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

private fun HomescreenScheduledClassesThumbnail.bindScheduledClass(
  scheduleItem: ScheduleItem?,
  gatingState: ClassGatingState,
  classSelectedListener: (ScheduledClassDomainModel) -> Unit,
  showQrClickListener: (ScheduleItem) -> Unit
) {
  // With a null item nothing is rebound, so earlier data, gating state and listeners stay on the
  // hidden view.
  scheduleItem
    ?.let {
      setData(scheduleItem)
      setGatingState(gatingState)
      setStartClassClickedListener { classSelectedListener(scheduleItem.scheduledClassDomainModel) }
      // A tap on the whole thumbnail opens the QR action, while the start-class callback receives
      // only the item's domain model.
      setOnClickListener(
        View.OnClickListener { showQrClickListener(scheduleItem) }
      )
    }
  ViewVisibility.setShown(
    view = this,
    show = scheduleItem != null
  )
}
