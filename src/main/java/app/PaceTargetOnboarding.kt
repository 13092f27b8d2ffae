package app

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.preferences.digital.SettingsRepository
import com.calmevan.treadpacetargetonboarding.PaceTargetParameter
import com.calmevan.treadpacetargetonboarding.walking.OnboardingEvent
import com.calmevan.treadpacetargetonboarding.walking.WalkingPaceTargetChangeDistanceUnitModalFragment
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import shared.AnalyticsTracker
import shared.ModalHost
import shared.hasHinge

/** How the pace target onboarding is shown: the whole onboarding, or straight at the level selection. */
enum class OnboardingMode : Parcelable {
    ONBOARDING,
    SELECT_LEVEL;

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnboardingMode> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<OnboardingMode>(size)
        }
    }
}

/** Carries out the pace target onboarding's events for the [fragment] that shows it. */
class PaceTargetNavigator(private val fragment: DialogFragment) {
    fun navigate(event: OnboardingEvent) {
        when (event) {
            is OnboardingEvent.Close -> fragment.dismiss()
            OnboardingEvent.ChangeDistanceUnit -> WalkingPaceTargetChangeDistanceUnitModalFragment()
                .show(fragment.parentFragmentManager, WalkingPaceTargetChangeDistanceUnitModalFragment::class.fragmentTAG)
        }
    }
}

/** The result of turning pace target personalization on. */
sealed class PersonalizationUpdateState {
    object Idle : PersonalizationUpdateState()
    object Success : PersonalizationUpdateState()
    data class Error(val cause: Throwable) : PersonalizationUpdateState()
}

/** The kind of message a toast shows. */
enum class ErrorResources { SUCCESS_ERROR_RESOURCES, ERROR_ERROR_RESOURCES }

/** A message for the member, shown as a toast. */
data class SnackbarMessage(val message: String, val toastType: ErrorResources, val showOnlyDuringActiveWorkout: Boolean = false)

val PlatformType.isTablet: Boolean
    get() = this == PlatformType.Tablet

/** The window is split around a hinge, which leaves the modal a reduced part of it. */
val ModalHost.isSplitScreenReduced: Boolean
    get() = hasHinge()

fun LayoutInflater.localizedInflater(): LayoutInflater = o.InflaterHelper.cloneWithContext(this)

val KClass<out Fragment>.fragmentTAG: String
    get() = common.tagOf(this)

fun Fragment.handleBackPressed(onBack: () -> Unit) = common.FragmentUtils.onBackPressed(this, onBack)

/** The pace targets' display on the onboarding screen. */
object PaceTargetsDisplay {
    enum class Action { EXPAND, COLLAPSE }
}

/** Sent when the pace target onboarding is viewed. */
class PaceTargetOnboardingEvent : analytics.AnalyticsEvent() {
    override fun getName(): String = "Viewed Pace Target Onboarding"
}

/** The member's running pace level, as the settings API answers it (null until read, or when it can't be). */
@Singleton
class PaceTargetOnboardingDataService @Inject constructor(
    private val api: o.SettingsApi,
    private val tokenStore: TokenStore,
) {
    private val mutablePaceTargetLevel = MutableStateFlow<String?>(null)

    val paceTargetLevel: StateFlow<String?> = mutablePaceTargetLevel

    suspend fun refresh() {
        val userId = tokenStore.getUserId() ?: return
        runCatching { api.getSettings(userId) }.onSuccess { mutablePaceTargetLevel.value = it.treadPaceLevel }
    }
}

data class PaceTargetOnboardingState(
    val preWorkout: Boolean = false,
    val expanded: Boolean = false,
    val paceLevel: String? = null,
    val personalizationUpdateState: PersonalizationUpdateState = PersonalizationUpdateState.Idle,
)

/** The running pace target onboarding: the member's pace level, the expanded explanation, closing. */
class PaceTargetOnboardingViewModel(
    private val settingsRepository: SettingsRepository,
    val paceTargetOnboardingDataService: PaceTargetOnboardingDataService,
    val analytics: AnalyticsTracker,
) : ViewModel() {

    internal var paceTargetParameter: PaceTargetParameter? = null

    val mutableState = MutableStateFlow(PaceTargetOnboardingState())

    val state: StateFlow<PaceTargetOnboardingState> = mutableState

    private val mutableEvents = MutableSharedFlow<OnboardingEvent>(extraBufferCapacity = 1)

    val eventFlow: SharedFlow<OnboardingEvent> = mutableEvents

    init {
        paceTargetOnboardingDataService.paceTargetLevel
            .onEach { level -> mutableState.update { it.copy(paceLevel = level) } }
            .launchIn(viewModelScope)
        viewModelScope.launch { paceTargetOnboardingDataService.refresh() }
    }

    fun isOnboardingCompleted() = settingsRepository.paceTargetInfo.value.hasCompletedOnboardingRunningPaceTargets

    fun onAction(action: PaceTargetsDisplay.Action) {
        mutableState.update { it.copy(expanded = action == PaceTargetsDisplay.Action.EXPAND) }
    }

    /** Closing completes the onboarding. */
    fun close() {
        settingsRepository.completeRunningPaceTargetsOnboarding()
        mutableEvents.tryEmit(OnboardingEvent.Close.CLOSE_EXIT)
    }
}

/** The result handing of screens in this package. */
typealias FragmentResultHelper = core.FragmentResultHelper
