package common

import android.content.Intent
import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calmevan.billing.ui.dev.BillingDevFragment
import com.calmevan.companion.devices.digital.hestia.dev.HestiaDevFragment
import com.calmevan.dev.menu.kinetic.DevMenuFragment
import com.calmevan.dev.menu.kinetic.DevMenuV2Fragment
import com.calmevan.healthconnect.HealthConnectFragment
import dagger.Module
import dagger.Provides
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/*
 * What the second dev menu (com.calmevan.dev.menu.kinetic.DevMenuV2Fragment) injects and reads under
 * this package's names.
 */

/** The second dev menu's rows; each shows its name, and the fragment opens what the row names. */
enum class DevMenuItem {
    BILLING, CONNECTIVITY, HEALTH_CONNECT, HESTIA, HR_CONNECTION, MEMBERSHIP_TIERS, PERF_METRICS_SCREEN, WEAR_OS,
    FEATURE_TOGGLES, ONBOARDING_PAYWALL, COMPOSE_PLAYGROUND, FONT_DEMO, USER_SURVEY, PRIVACY_QUIZ, FILTERS,
    LIVE_CLASS_THUMBNAIL, MESSAGE_MODAL, MESSAGE_FRAGMENT, PROGRAMS_LANDING, OLD_DEV_MENU, TEST_MODAL, COMPOSE_MODALS,
    TEST_MODAL_DARK, BIRTHDATE_SETTINGS, HR_DISCLAIMER, STRIVE_EDUCATION, EXPLICIT_WARNING, SWAG_APPLE, SWAG_GOOGLE,
    FFC, FREE_EXPERIENCE, NOTIF_FIRST_TIME, NOTIF_FOLLOWUP, OS_BUILD_PROPERTIES, PRIVACY_LOCATION_PROMPT,
    VIRTUAL_COACH_EXPERIMENTS, ACCEPT_TERMS_REAL, ACCEPT_TERMS_ONE, ACCEPT_TERMS_TWO, ACCEPT_TERMS_THREE,
    UPDATED_POLICIES, UPDATED_TERMS, UPDATED_BOTH;

    /** The row's text: its name, words apart. */
    val title: String get() = name.replace('_', ' ')
}

/** What the second dev menu's view model asks its fragment to do. */
sealed class DevMenuV2Event {
    data class ItemSelected(val item: DevMenuItem) : DevMenuV2Event()
    data class OpenUri(val uri: android.net.Uri) : DevMenuV2Event()
    data class ImageDownloadFailed(val message: String) : DevMenuV2Event()
    object NotImplemented : DevMenuV2Event()
    object TutorialComponentsCleared : DevMenuV2Event()
    object CloseMenu : DevMenuV2Event()
    object DataDeleted : DevMenuV2Event()
    object ForceCrash : DevMenuV2Event()
    object RequestReview : DevMenuV2Event()
    object ShowOsErrorToast : DevMenuV2Event()
    object ShowErrorToast : DevMenuV2Event()
    object RestartApp : DevMenuV2Event()
    object RefreshScreen : DevMenuV2Event()
}

/** The second dev menu's rows, narrowed by the filter text; a row's click and back go out as events. */
class DevMenuV2ViewModel @Inject constructor() {
    private val eventFlow = MutableSharedFlow<DevMenuV2Event>(extraBufferCapacity = 8)
    val events: Flow<DevMenuV2Event> = eventFlow

    /** The rows whose text holds [query], ignoring case; all rows for a blank query. */
    fun items(query: String): List<DevMenuItem> =
        DevMenuItem.entries.filter { it.title.contains(query.trim(), ignoreCase = true) }

    fun onItemClicked(item: DevMenuItem) {
        eventFlow.tryEmit(DevMenuV2Event.ItemSelected(item))
    }

    fun onBackPressed() {
        eventFlow.tryEmit(DevMenuV2Event.CloseMenu)
    }
}

/** The second dev menu's screen state: the filter text and a count that a refresh raises to redraw. */
class DevMenuScreenState {
    var query by mutableStateOf("")
    var refreshCount by mutableIntStateOf(0)
        private set

    fun refresh() {
        refreshCount++
    }
}

enum class FilterMode { Default }

/** The dev menu's accept-terms rows' button layouts: the terms modal's (o.ModalButtonLayout). */
typealias AcceptTermsButtonLayout = o.ModalButtonLayout

enum class AppPermission { POST_NOTIFICATIONS }

enum class ContextType { NONE }

enum class HeartRateConnectionSource { CLASS_DETAILS }

enum class ToastType { INFO }

/** The device kinds that the second dev menu tells apart, from the app's [PlatformType]. */
enum class PolarisPlatformType { Phone, Tablet, Tv, Web, Equipment }

@Module
object DevMenuV2FragmentPlatformModule {
    @Provides
    fun polarisPlatformType(type: PlatformType): PolarisPlatformType = when (type) {
        PlatformType.Mobile -> PolarisPlatformType.Phone
        PlatformType.Tablet -> PolarisPlatformType.Tablet
        PlatformType.InClass -> PolarisPlatformType.Equipment
        PlatformType.AndroidTv, PlatformType.FireTv -> PolarisPlatformType.Tv
    }
}

fun <F : Fragment> F.withNavigationParameter(parameter: Parcelable): F = withParameter(parameter)

typealias DigitalToggleNavigator = com.calmevan.toggles.digital.ui.DigitalToggleNavigator
typealias MessageModalFragmentNavigator = com.calmevan.errors.notifications.digital.messagemodal.MessageModalFragmentNavigator
typealias PrivacyLocationPromptNavigator = com.calmevan.locationprivacy.locationprompt.PrivacyLocationPromptNavigator
typealias PrivacyQuizNavigator = com.calmevan.locationprivacy.privacyquiz.PrivacyQuizNavigator
typealias SocialLoginAccountExistsNavigator = com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsNavigator
typealias VirtualCoachExperimentsNavigator = o.VirtualCoachExperimentsNavigator
typealias PtIntentFactory = IntentFactory

/** Opens the dev screens that the second dev menu's rows name, and closes the menu. */
class DevMenuFragmentNavigator @Inject constructor(private val activity: FragmentActivity) {
    private fun show(fragment: Fragment, tag: String) = app.FragmentNavigator(activity).show(fragment, tag)

    /** The dev menu's fuller navigator (o.DevMenuNavigator), which the screens it opens too go through. */
    private val navigator get() = o.DevMenuNavigator(o.DevScreenLauncher(activity), activity)

    fun navigateToPerfMetrics() = navigator.showPerformance()
    fun navigateToWearOs() = navigator.showWearOs()
    fun navigateToConnectivity() = navigator.showConnectivityDev()
    fun navigateToHealthConnect() = show(HealthConnectFragment(), HealthConnectFragment::class.java.name)
    fun navigateToComposeModals() = navigator.showComposeModals()
    fun navigateToOldDevMenu() = show(DevMenuFragment(), DevMenuFragment.tag)

    /** The compose playground (o.FeedStackFragment). */
    fun navigateToComposePlayground() = navigator.showFeedStack()

    fun navigateToFontDemo() = navigator.showFontDemo()
    fun navigateToOsBuildProperties() = navigator.showOsBuildProperties()

    /** Shows [layoutRes] in the dev preview modal over the activity. */
    fun showLayoutPreview(layoutRes: Int) =
        app.DevPreviewFragment.newInstance(layoutRes).show(activity.supportFragmentManager, app.DevPreviewFragment.tag())

    fun close() {
        (activity.supportFragmentManager.findFragmentByTag(DevMenuV2Fragment.TAG) as? DialogFragment)?.dismiss()
    }

    companion object {
        /** The menu's keyed calls: [key] names the screen that the navigator (args[0]) opens. */
        fun dispatch(args: Array<Any>, key: Int, check: Int, hash: Int) {
            val navigator = args[0] as DevMenuFragmentNavigator
            when (key) {
                -273234562 -> navigator.navigateToConnectivity()
                171133187 -> navigator.navigateToHealthConnect()
                -1697146075 -> navigator.navigateToComposePlayground()
            }
        }
    }
}

class DevMenuBillingFragmentNavigator @Inject constructor(private val activity: FragmentActivity) {
    fun navigate() = shared.BillingDevNavigator(app.FragmentNavigator(activity), activity.supportFragmentManager).openBillingDev()
}

class HestiaConfirmationsFragmentNavigator @Inject constructor(private val navigator: o.HestiaNavigator) {
    fun navigate() = navigator.showDevSettings()
}

/** The second dev menu's tutorial store: a keyed call forgets that a tutorial component was seen. */
class TutorialComponentAdapterNavigator @Inject constructor(private val store: o.TutorialComponentStore) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun dispatch(args: Array<Any>, key: Int, check: Int, hash: Int): Any? {
            val navigator = args[0] as TutorialComponentAdapterNavigator
            val component = args[1] as TutorialComponents
            return suspend { navigator.store.clearSeen(component) }
                .startCoroutineUninterceptedOrReturn(args[2] as Continuation<Unit>)
        }
    }
}

// Injected by the second dev menu; their screens don't build here, or the menu calls nothing on them.
class DevMenuCollectionsFragmentNavigator @Inject constructor()
class DigitalToggleSettingsRepositoryApi @Inject constructor()
class FiltersComposeNavigator @Inject constructor() {
    fun navigate(title: String, subtitle: String, mode: FilterMode) = Unit
}

/** The find-first-class start modal, as o.FindFirstClassNavigator shows it. */
class FTPOtherNavigator @Inject constructor(private val activity: FragmentActivity) {
    fun navigate() = o.FindFirstClassNavigator(activity, app.FragmentNavigator(activity)).onShowFindFirstClassModal()
}

/** The programs landing, as o.ProgramsNavigator opens it. */
class DigitalBottomSheetDialogNavigator @Inject constructor(private val activity: FragmentActivity) {
    fun navigate() = o.ProgramsNavigator(app.FragmentNavigator(activity)).showPrograms()
}

/**
 * The user survey, as the kept-out o.SurveyNavigator.showSurvey shows it with its defaults: the onboarding quiz's
 * survey, its questions read from the server, not dismissable, unless one is shown already.
 */
class FilterToggleNavigator @Inject constructor(private val activity: FragmentActivity) {
    fun navigateToSurvey() {
        val tag = com.calmevan.usersurveys.SurveyContainerFragment::class.java.simpleName
        if (activity.supportFragmentManager.findFragmentByTag(tag) == null) {
            com.calmevan.usersurveys.SurveyContainerFragment.create(null, SurveyType.ONBOARDING_QUIZ, flag = false)
                .show(activity.supportFragmentManager, tag)
        }
    }
}
class MembershipInAppPurchasesDevFragmentNavigator @Inject constructor(private val activity: FragmentActivity) {
    fun navigate() = app.InAppPurchasesDevNavigator(app.FragmentContainer(activity)).showDevFragment()
}
