package app

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.navigation.common.NavigationSource

/**
 * Leaves the running workout, back to the screen it was opened from (source); the class-source
 * properties go with the exit for analytics.
 */
interface WorkoutExitNavigator {
    fun exitWorkout(source: NavigationSource, classSourceProperties: ClassSourceProperties?)
}
