package app

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the running workout was opened with: where it was opened from, its launch params and the
 * class-source properties for analytics. Each stays null until the in-workout screen sets it, so
 * screens that read it (the in-class error screen) see null before a workout has started.
 */
class WorkoutSessionState @Inject constructor() {
    val navigationSource: MutableStateFlow<NavigationSource?> = MutableStateFlow(null)

    val workoutLaunchParams: MutableStateFlow<WorkoutLaunchParams?> = MutableStateFlow(null)

    val classSourceProperties: MutableStateFlow<ClassSourceProperties?> = MutableStateFlow(null)
}
