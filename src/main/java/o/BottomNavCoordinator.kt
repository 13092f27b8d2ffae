package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.justworkout.platform.digital.quickselect.JustWorkoutDisciplineBottomSheetFragment
import com.calmevan.navigation.common.NavigationSource
import javax.inject.Inject
import timber.log.Timber

/**
 * The bottom navigation's coordinator of the just-workout deep link (JustWorkoutDeepLinkHandler hands
 * the event to it). As the home presenters do, it starts the just workout from the deep link: the
 * just-work-out discipline sheet opens with NavigationSource.DeepLink (the workout launcher does not build).
 */
class BottomNavCoordinator @Inject constructor(private val activity: FragmentActivity) {

    fun onJustWorkoutDeepLinkEvent(event: JustWorkoutDeepLinkEvent.DeepLink) {
        Timber.d("onJustWorkoutDeepLinkEvent() called with: event = [$event]")
        JustWorkoutDisciplineBottomSheetFragment.newInstance(NavigationSource.DeepLink)
            .show(activity.supportFragmentManager, JustWorkoutDisciplineBottomSheetFragment.fragmentTag())
    }
}
