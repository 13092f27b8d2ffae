package app

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.raltabex.dto.FitnessDiscipline
import common.JustWorkoutDataStores
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.BottomNavCoordinator
import o.DisciplineRepository
import o.JustWorkoutDeepLinkEvent
import o.JustWorkoutDeepLinkHandler
import o.WorkoutType
import o.toFitnessDiscipline
import timber.log.Timber

/**
 * Where the start-jwo link (o.DisciplineDeepLinkHandler, its DisciplineNavigator) takes a resolved
 * discipline: the link's discipline becomes the just-work-out choice, as a tap on the sheet makes it
 * (the first workout type of that discipline, first in the device's list), and the just-work-out
 * discipline sheet opens from the deep link with it first, through o.JustWorkoutDeepLinkHandler and
 * the bottom navigation's coordinator. The workout launcher that starts the workout does not build.
 */
class JustWorkoutLinkNavigator @Inject constructor(
    private val activity: FragmentActivity,
    private val coordinator: BottomNavCoordinator,
) {

    fun navigateTo(discipline: FitnessDiscipline) {
        val type = WorkoutType.entries.firstOrNull { it.toFitnessDiscipline() == discipline }
        Timber.d("navigateTo(): discipline = [$discipline], workout type = [$type]")
        activity.lifecycleScope.launch {
            if (type != null) {
                val repository = DisciplineRepository(JustWorkoutDataStores.get(activity))
                repository.loadDisciplines()
                repository.selectDiscipline(type.ordinal)
            }
            JustWorkoutDeepLinkHandler(coordinator)(JustWorkoutDeepLinkEvent.DeepLink())
        }
    }
}
