package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment

/**
 * Opens a workout's details for the workout-detail link (WorkoutDetailDeepLinkHandler; written from its call, as it
 * stands nowhere) and the shared-workout link (o.WorkoutUriHandler): WorkoutDetailsFragment over the activity's screens, as the post-class summary opens it.
 */
class WorkoutNavigator @Injected constructor(private val fragmentNavigator: FragmentNavigator) {

    fun openWorkout(workoutId: String) {
        val screen = WorkoutDetailsFragment.newInstance(workoutId, false, NavigationSource.DeepLink.sourceName())
        fragmentNavigator.show(screen, WorkoutDetailsFragment.TAG)
    }
}
