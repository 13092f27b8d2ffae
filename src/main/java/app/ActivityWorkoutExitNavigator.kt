package app

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.navigation.common.NavigationSource
import javax.inject.Inject

/**
 * Leaves the running workout in the activity that shows it: the workout's screens, which the
 * in-class navigator stacks on the activity's back stack, are all taken off, back to the screen the
 * workout was opened from.
 */
class ActivityWorkoutExitNavigator @Inject constructor(
    private val activity: FragmentActivity,
) : WorkoutExitNavigator {

    override fun exitWorkout(source: NavigationSource, classSourceProperties: ClassSourceProperties?) {
        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
