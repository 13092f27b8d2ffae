/*
 * Binds an optional schedule item to a homescreen class thumbnail. With an item, it sets the data,
 * the gating state and two click callbacks. With null, it only changes the view's visibility.
 */
package o

import com.calmevan.featured.digital.scheduledclasses.HomescreenScheduledClassesThumbnail
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

object ScheduledClassRowActions {
    fun bind(
        view: HomescreenScheduledClassesThumbnail,
        scheduleItem: ScheduleItem?,
        gatingState: ClassGatingState,
        onStartClicked: (scheduledClassDomainModel: ScheduledClassDomainModel) -> Unit,
        onRowClicked: (scheduleItem: ScheduleItem) -> Unit
    ) {
        scheduleItem?.let { item ->
            view.setData(item)
            view.setGatingState(gatingState)
            view.setStartClassClickedListener {
                onStartClicked(item.scheduledClassDomainModel)
            }

            view.setOnClickListener {
                onRowClicked(item)
            }
        }

        // Runs for both cases. When scheduleItem is null, the data and listeners set earlier stay
        // on the view, and only the visibility is set.
        ViewVisibility.setVisible(view, scheduleItem != null)
    }
}
