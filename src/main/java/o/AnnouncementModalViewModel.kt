package o

import com.calmevan.callisto.membership.announcement.AnnouncementModalNavigationEvent
import com.calmevan.callisto.membership.announcement.AnnouncementParameter
import com.calmevan.callisto.membership.announcement.model.AnnouncementModel
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The view model of the membership price announcement (AnnouncementModalFragment): the
 * announcement of its parameter, and the navigation that follows the member's acknowledgement,
 * which closes the modal.
 */
class AnnouncementModalViewModel @Inject constructor() : BaseViewModel<AnnouncementParameter>() {

    private val events = MutableSharedFlow<AnnouncementModalNavigationEvent>(extraBufferCapacity = 1)

    val navigationEvents: Flow<AnnouncementModalNavigationEvent> = events

    val announcement: AnnouncementModel
        get() = parameter.announcementModel

    fun onAcknowledged() {
        events.tryEmit(AnnouncementModalNavigationEvent.Acknowledged)
    }
}
