/*
 * Backs a preview-classes screen by exposing a fixed category list, the selected index, a progress
 * value and connection state, and by forwarding user actions to the filter manager, device
 * manager, session manager and message channel. indexOfTag writes selectedIndex as it searches,
 * while selectTag sends a category key to the filter manager by position without touching
 * selectedIndex. Progress lives in a private state flow read through getProgress, and
 * toggleProgress and updateProgress share lastProgress so a cleared value can be restored. onExit
 * navigates first and then finishes the filter manager.
 */
package app

import app.ResourceProvider as StringProvider
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.onboarding.digital.previewclasses.PreviewClassesRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import o.`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`
import o.SwipeRefreshLayout
import javax.inject.Inject

class PreviewClassesViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val bluetoothManager: MessageChannel,
    private val deviceManager: DeviceManager,
    private val remoteWorkoutFilterManager: WorkoutFilterManager,
    private val features: FeatureFlags,
    private val youScreenNavigation: ScreenNavigator,
    private val deviceStatusMessageFactory: StringProvider
) : BaseViewModel<PreviewClassesRequest>(), ExitListener {

    // Fixed list of categories, wrapped as a successful result and mapped to the list model.
    val classList = MutableStateFlow(LoadResult.Success(PreviewCategories.all()))
        .mapSuccess { workouts: List<PreviewCategory> -> PreviewCategoryList(workouts) }

    /**
     * Messages exposed to the View layer
     */
    val tagNames = bluetoothManager.messages()

    /**
     * Index of the currently selected tag
     */
    val selectedIndex = MutableStateFlow(0)

    /**
     * Callers read this only through getProgress as a read-only StateFlow; only toggleProgress and
     * updateProgress write it.
     */
    private val progress = MutableStateFlow(0f)

    fun getProgress(): StateFlow<Float> {
        return progress
    }

    /**
     * Holds the value that toggleProgress(0f) puts back.
     */
    var lastProgress = 0f

    /**
     * Read once at construction, so a flag change afterwards is not seen by this instance.
     */
    val hasFeature: Boolean = features.isFeatureEnabled()

    fun reset() {
        remoteWorkoutFilterManager.reset()
        deviceManager.reset()
    }

    /**
     * Maps each state to whether it is Connected and drops repeats, so Connected, Connected,
     * Disconnected yields true, false.
     */
    fun connectedState(): Flow<Boolean> {
        return sessionManager.connectionStates()
            .map { it.status() == ConnectionStatus.Connected }
            .distinctUntilChanged()
    }

    fun hasActiveSession(): Boolean {
        return sessionManager.hasActiveSession()
    }

    fun sendDeviceOffline() {
        bluetoothManager.send(
            deviceStatusMessageFactory.getString(R.string.device_offline)
        )
    }

    /**
     * Scans keys in list order and returns the first match, so duplicate keys resolve to the lower
     * index; selectedIndex is set to the result, including -1 when nothing matches.
     */
    fun indexOfTag(tag: String): Int {
        for ((index, workout) in PreviewCategories.all().withIndex()) {
            if (workout.key() == tag) {
                selectedIndex.value = index
                return index
            }
        }

        selectedIndex.value = -1
        return -1
    }

    override fun onExit() {
        youScreenNavigation.navigate(NavigationSource.PreviewClasses)
        remoteWorkoutFilterManager.finish()
    }

    fun startCountdown(view: Boolean, text: String, viewModel: SwipeRefreshLayout, countdown: Int) {
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch {
            // Poll up to five times, 500 ms apart, while the value is still unset
            var attempts = 5
            // Stops early once cancelAll returns a different value; otherwise it gives up after
            // five waits, about 2.5 seconds.
            while (viewModel.cancelAll() == -9223372036854775807L && attempts > 0) {
                delay(500)
                attempts--
            }

            // Reports whatever cancelAll returns now, even if polling ran out.
            remoteWorkoutFilterManager.report(view, text, viewModel.cancelAll(), countdown)
        }
    }

    fun selectTag(index: Int) {
        // An index outside the list throws IndexOutOfBoundsException.
        val value = PreviewCategories.all()[index].key()
        remoteWorkoutFilterManager.select(value)
    }

    // A non-zero value is remembered and the progress cleared; zero restores the remembered value.
    fun toggleProgress(value: Float) {
        // For example, toggleProgress(0.4f) stores 0.4 and shows 0, then toggleProgress(0f) shows
        // 0.4 again.
        if (value != 0f) {
            lastProgress = value
            progress.value = 0f
        } else {
            progress.value = lastProgress
        }
    }

    /**
     * Updating lastProgress too means a later toggleProgress(0f) restores this value.
     */
    fun updateProgress(value: Float) {
        lastProgress = value
        progress.value = value
    }
}
