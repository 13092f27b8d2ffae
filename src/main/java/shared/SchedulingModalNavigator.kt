package shared

import androidx.fragment.app.Fragment
import com.calmevan.callisto.R as CallistoR
import com.calmevan.digital.details.ScheduledClassDetailsFragment
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.schedule.digital.modal.SchedulingModalFragmentDigital
import javax.inject.Inject

/**
 * Shows the scheduling screens inside the scheduling modal (its scheduling_modal_fragment_container):
 * the first screen in place, each later one over it on the modal's back stack.
 */
class SchedulingModalNavigator @Inject constructor(private val modal: SchedulingModalFragmentDigital) {

    fun present(parameters: SchedulingModalParameters) = when (parameters) {
        is SchedulingModalParameters.ScheduledClassDetails -> show(
            ScheduledClassDetailsFragment.newInstance(
                parameters.name, parameters.id, parameters.type, parameters.tracker, parameters.classes
            ),
            ScheduledClassDetailsFragment.TAG
        )
        is SchedulingModalParameters.InviteFriends -> show(
            com.calmevan.schedule.digital.invitefriends.InviteFriendsFragmentDigital.create(parameters),
            com.calmevan.schedule.digital.invitefriends.InviteFriendsFragmentDigital.className()
        )
    }

    private fun show(screen: Fragment, tag: String) {
        val manager = modal.childFragmentManager
        val first = manager.findFragmentById(CallistoR.id.scheduling_modal_fragment_container) == null
        manager.beginTransaction()
            .replace(CallistoR.id.scheduling_modal_fragment_container, screen, tag)
            .apply { if (!first) addToBackStack(tag) }
            .commit()
    }
}
