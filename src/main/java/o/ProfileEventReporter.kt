/*
 * Turns a user and workout into analytics events. Each method first converts them through
 * profileRepository into copyRaltabex, then gives eventTracker one event built from that copy and
 * from a timeout made by timerFactory. The timeout also takes its tagsInfo from that same copy.
 */
package o

import com.raltabex.dto.User
import com.raltabex.dto.Workout

class ProfileEventReporter @InjectedConstructor constructor(
    private val profileRepository: ProfileRepository,
    private val eventTracker: EventTracker,
    private val timerFactory: TimerFactory
) {

    /**
     * Takes the same path as report, but sends a ProfileFlaggedEvent that carries the caller's
     * source and flag instead of the fixed "Profile" label.
     */
    fun reportFlagged(user: User, workout: Workout, source: String, flag: Boolean) {
        val copyRaltabex = profileRepository.toRaltabexUser(user, workout)
        eventTracker.trackEvent(
            ProfileFlaggedEvent(
                source,
                copyRaltabex,
                timerFactory.createTimeout(
                    workout = workout,
                    template = null,
                    tagsInfo = copyRaltabex.tagsInfo
                ),
                flagged = flag
            )
        )
    }

    fun report(user: User, workout: Workout) {
        val copyRaltabex = profileRepository.toRaltabexUser(user, workout)
        eventTracker.trackEvent(
            AchievementEarnedEvent(
                "Profile",
                copyRaltabex,
                timerFactory.createTimeout(
                    workout = workout,
                    template = null,
                    tagsInfo = copyRaltabex.tagsInfo
                )
            )
        )
    }
}
