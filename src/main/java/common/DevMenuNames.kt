package common

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import com.calmevan.dev.menu.digital.uicomponents.UiComponentsDevFragment
import com.calmevan.dev.menu.digital.workoutoftheday.WorkoutOfTheDayTestDataDevFragment
import javax.inject.Inject
import javax.inject.Singleton

/*
 * What the dev menu (com.calmevan.dev.menu.kinetic.DevMenuFragment) injects under this package's
 * names. The navigators and helpers that the menu holds but calls nothing on are the plain injectable
 * classes below; their screens are opened by nothing of the menu that builds.
 */

/** Opens the dev menu's screens in the activity's container, each under its tag, on the back stack. */
class DevMenuNavigator @Inject constructor(private val activity: FragmentActivity) {

    fun showUiComponents() {
        app.FragmentNavigator(activity).show(UiComponentsDevFragment(), UiComponentsDevFragment.TAG)
    }

    fun showWorkoutOfTheDayTestData() {
        app.FragmentNavigator(activity).show(WorkoutOfTheDayTestDataDevFragment(), WorkoutOfTheDayTestDataDevFragment.TAG)
    }

    /** The dev menu's fuller navigator (o.DevMenuNavigator), which the calls below go through. */
    private val navigator get() = o.DevMenuNavigator(o.DevScreenLauncher(activity), activity)

    /** Shows the second dev menu as a modal over the activity. */
    fun showDevMenuV2() = navigator.showDevMenuV2()

    /** Opens the performance screen unless it is shown already. */
    fun showPerformance() = navigator.showPerformance()

    fun showComposeModals() = navigator.showComposeModals()

    fun showWearOs() = navigator.showWearOs()

    fun showConnectivity() = navigator.showConnectivityDev()
}

/** The activity that the dev menu's test modal is shown over. */
class TestModalNavigator @Inject constructor(val activity: FragmentActivity)

/**
 * The dev menu's state that its composable content reads: the server environment the app runs against, and the
 * view model's state (the environment choice and the restart it asks for).
 */
class StateHolder {
    var environment by mutableStateOf("")
    var menu by mutableStateOf<com.calmevan.dev.menu.kinetic.DevMenuState?>(null)
}

typealias IntentFactory = app.IntentFactory
typealias PerformanceMonitor = o.PerformanceMonitor
typealias PerformanceMonitorRequest = o.PerformanceMonitorRequest
typealias PermissionsCoordinator = com.calmevan.permissions.PermissionsCoordinator

class CollectionsNavigator @Inject constructor()
class EnvironmentSwitcher @Inject constructor()
/** The dev menus' explicit-warning and heart-rate navigators: the activity that their modals show over. */
class ExplicitWarningNavigator @Inject constructor(val activity: FragmentActivity)
class FilterNavigator @Inject constructor()
class FindFirstClassStartNavigator @Inject constructor()
class HeartRateNavigator @Inject constructor(val activity: FragmentActivity)
class HestiaNavigator @Inject constructor()
/** The dev menu's onboarding paywall row: the activity that the membership onboarding host opens in. */
class MembershipOnboardingNavigator @Inject constructor(val activity: FragmentActivity)
class MessageFragmentNavigator @Inject constructor(val activity: FragmentActivity)
class PaceTargetOnboardingNavigator @Inject constructor()
/** The dev menus' permission prompts: the activity that the notifications permission modal shows over. */
class PermissionNavigator @Inject constructor(val activity: FragmentActivity)

/** The store's in-app review: a stand-in, since the store's review service isn't part of the app here; it shows nothing. */
class PlaystoreReviewManager @Inject constructor() {
    companion object {
        fun dispatch(args: Array<Any>, key: Int, check: Int, hash: Int) = Unit
    }
}
class RespondToInvitationsRepository @Inject constructor()
class TrainingProgramsNavigator @Inject constructor()
class TutorialComponentsStore @Inject constructor()

/**
 * The member's location for the privacy-law questions (the privacy quiz asks them for a country and
 * its sub-region): the dev menu sets it before it opens the quiz.
 */
@Singleton
class LocationPrivacyRepository @Inject constructor() {
    var country: String? = null
        private set
    var subRegion: String? = null
        private set

    fun setLocation(country: String, subRegion: String) {
        this.country = country
        this.subRegion = subRegion
    }
}
