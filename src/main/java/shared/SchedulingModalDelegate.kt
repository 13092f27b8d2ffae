package shared

import android.view.View
import androidx.fragment.app.DialogFragment
import com.calmevan.callisto.R as CallistoR
import javax.inject.Inject

/** The scheduling modal's views (layout scheduling_modal). */
class SchedulingModalViews(val root: View) {
    val background: View = root.findViewById(CallistoR.id.scheduling_modal_bg)
}

/**
 * The scheduling modal's view logic, which the modal names here: app.TrackNotificationHandler, bound to the modal's
 * view (a tap on its background closes the modal; a sent invite shows the invite-sent confirmation).
 */
class SchedulingModalDelegate @Inject constructor(private val handler: app.TrackNotificationHandler) {
    fun bindViews(views: SchedulingModalViews, modal: DialogFragment) {
        handler.bind(views.root, modal)
    }
}
