package app

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.Rating
import org.joda.time.DateTime

// The navigators that InClassNavigator implements, each with the members it gives them: the in-workout screens
// (their delegates) reach the navigator through the one they need.

/** Starts a class, a live class, a freestyle or a circuits workout, behind the class access check. */
interface WorkoutLaunchNavigator {
    fun launchClass(
        slug: String,
        addOnsProductIds: String,
        source: NavigationSource,
        isInstructed: Boolean,
        properties: ClassSourceProperties?
    )

    fun launchLiveClass(slug: String, sessionId: String, source: NavigationSource, skipAccessCheck: Boolean)

    fun launchFreestyleWorkout(freestyleClass: FreestyleConfig, source: NavigationSource)

    fun launchCircuitsWorkout(slug: String, source: NavigationSource, leadInType: ClassSourceProperties?)
}

/** Swaps the workout's screen inside the in-workout screen, and ends or syncs the workout. */
interface InWorkoutNavigator {
    fun showClassWorkout(isENR: Boolean, isLive: Boolean, source: NavigationSource, slug: String, instructor: FitnessDiscipline?)

    fun showFreestyleWorkout(freestyleClass: FreestyleConfig, source: NavigationSource)

    fun showCircuitsWorkout(launchParams: WorkoutLaunchParams.Circuits)

    fun endWorkout()

    fun endWorkoutAndSync()
}

/** The leave screens over a running workout, and leaving the class. */
interface LeaveWorkoutNavigator {
    fun showLeaveWorkout(classSlug: NavigationSource, addOnsProductIds: ClassSourceProperties?)

    fun showLeaveFreestyleWorkout(source: NavigationSource, freestyleClass: FreestyleConfig, elapsedTimeInSeconds: Long, endedAt: DateTime)

    fun showLeaveCircuitsWorkout(classSlug: String, instructorId: Int, elapsedTime: Int, startedAt: Long, endedAt: DateTime, isAlternateEncore: Boolean)

    fun hideLeaveWorkout()

    fun hideLeaveFreestyleWorkout()

    fun hideLeaveCircuitsWorkout()

    fun navigateFromClass()

    fun navigateBack()
}

/** The screens after a workout: its summary, the freestyle summary and the first class's celebration. */
interface PostClassNavigator {
    fun showPostClassSummary(classSlug: String, instructorId: String, source: NavigationSource)

    fun showFreestyleSummary(classSlug: String, userQuery: FreestyleConfig, source: NavigationSource)

    fun showFirstClassCelebration(classSlug: String, instructorId: String, source: NavigationSource)

    fun clearWorkoutResult()
}

/** The rate-workout sheet over the workout, and its result. */
interface RateWorkoutNavigator {
    fun showRateWorkout(shouldPutExtraArgs: Boolean)

    fun onRateWorkoutResult(workoutId: Boolean, rating: Rating?)

    fun isRateWorkoutShown(): Boolean
}

/** The companion devices' modals in a workout. */
interface EvvoTraNavigator {
    fun showConnectDevices()

    fun showDevicesInfo(modal: CompanionDeviceType)

    fun hideDevicesInfo()

    fun showAvailableDevices(modal: shared.DeviceType)

    fun hideAvailableDevices()
}

/** The share sheet of a finished workout. */
interface SocialShareNavigator {
    fun showSocialShare(workoutId: String)

    fun isSocialShareShown(): Boolean
}

/** The location prompts of an outdoor workout. */
interface LocationPromptNavigator {
    fun showLocationPermissionPrompt()

    fun showLocationGlobalTogglePrompt()
}

interface SubtitlesNavigator {
    fun showSubtitleSelection()

    fun hideSubtitleSelection()
}

interface MultiChannelAudioNavigator {
    fun showMultiChannelAudioSelection()
}

/** The circuits edit-block sheet, and the result it hands back. */
interface EditBlockNavigator {
    fun showEditBlock(fragmentKey: String, resultKey: String, inProgressClassSlug: String)

    fun onEditBlockClosed(isEditDataChanged: Boolean, rpm: String)
}

/** The dialogs that tell a freestyle workout ended offline. */
interface FreestyleOfflineNavigator {
    fun showFreestyleOfflineDialog()

    fun showFreestyleOfflineErrorDialog()
}

interface AddMetricsNavigator {
    fun showAddMetrics(bootSource: NavigationSource)
}

interface ErrorNavigator {
    fun showError()
}

/** The in-class side of the stacks: leaving the class for the screen it was opened from. */
interface StacksNavigator {
    fun navigateFromClass()
}
