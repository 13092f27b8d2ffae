/*
 * A reservation-change callback that takes a ReservationStatus. Invoking it calls
 * changeReservation, which hands launcher.launch the scope, the status, the class id and schedule
 * type from model, the invite id from item, the tracker and the inverted isEnabled flag.
 */
package schedule

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.calmevan.schedule.core.common.dto.inviteId
import kotlinx.coroutines.CoroutineScope

class ReservationStatusAction constructor(
    private val launcher: ClassScheduleLauncher,
    private val scope: CoroutineScope,
    private val model: ScheduledClassDomainModel,
    private val item: ScheduleItem,
    private val tracker: NavigationTracker,
    private val isEnabled: Boolean
) : Function1<ReservationStatus, Unit> {

    override fun invoke(status: ReservationStatus) {
        this.changeReservation(status)
    }

    fun changeReservation(status: ReservationStatus) {
        // The last argument is the inverse of isEnabled, so an enabled action passes false and a
        // disabled one passes true.
        launcher.launch(
            scope,
            status,
            model.id,
            item.inviteId,
            model.scheduleType,
            tracker,
            !isEnabled
        )
    }
}
