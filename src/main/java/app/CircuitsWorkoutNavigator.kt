/*
 * Declares the navigation actions a circuits workout screen can request, such as opening a class
 * or its details, starting a workout, updating an enabled flag for an id, refreshing and
 * dismissing.
 */
package app

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.navigation.common.NavigationSource
import org.joda.time.DateTime

interface CircuitsWorkoutNavigator {
    fun openClass(classId: String, position: Int, count: Int, timestamp: Long, startTime: DateTime, isLive: Boolean)

    fun dismiss()

    fun updateState(enabled: Boolean, id: String)

    /**
     * Callers may omit classSourceProperties, which then defaults to null.
     */
    fun startCircuitsWorkout(workoutId: String, navigationSource: NavigationSource, classSourceProperties: ClassSourceProperties? = null)

    fun openDetails(classId: String, title: String, source: String)

    fun refresh()
}
