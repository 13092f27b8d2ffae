/*
 * Contract for opening the member's schedule, optionally at a given event and time.
 */
package o

import com.calmevan.navigation.common.NavigationSource

interface YourScheduleNavigator {

    fun navigateToYourSchedule(
        source: NavigationSource,
        eventId: String? = null,
        time: String? = null
    )
    fun navigateToYourSchedule()
}
