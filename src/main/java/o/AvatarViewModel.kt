/*
 * Exposes navigation and avatar state for a screen: feature flags, login status, the user's avatar
 * image and frame events. In init, the selected index and selected item from screenState are
 * combined into a FrameEvent, which prefers an explicit item over the index and is pushed into
 * frameEvents. onFrameEvent feeds a selection back into screenState and clears it after a delay,
 * which changes what that combine emits next. Frame state and reset go to frameController, and
 * refresh goes to the repository.
 */
package o

import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Suppress("detekt:LongParameterList")
class AvatarViewModel @Inject constructor(
    userSession: UserSession,
    navigationInitializer: NavigationInitializer,
    scalarDeserializer: ScalarDeserializer,
    featureChecker: FeatureChecker,
    private val screenState: ScreenStateViewModel,
    private val repository: AvatarRepository,
    private val frameController: FrameController,
    loginStatusSource: LoginStatusSource
) : BaseViewModel() {
    val appContext: Flow<Int> = screenState.selectedIndex()

    /**
     * Replays the latest event to new collectors. When a slow collector leaves the buffer full,
     * tryEmit drops the new event instead of suspending.
     */
    val frameEvents =
        MutableSharedFlow<FrameEvent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)

    val featuredEnabled = featureChecker.isEnabled(FeatureKeys.featured())
    val browseEnabled = featureChecker.isEnabled(FeatureKeys.browse())
    val challengesEnabled = featureChecker.isEnabled(FeatureKeys.challenges())
    val loggedIn = loginStatusSource.loggedInFlow()
    val avatarEnabled = featureChecker.isFlagEnabled(FeatureKeys.avatar())

    val frameState: StateFlow<FrameState> = frameController.state

    init {
        // Emit the selected item, or the item for the selected menu ID when nothing is selected.
        combine(screenState.selectedIndex(), screenState.selectedItem()) { index, item ->
            if (item != NavigationItem.None) {
                FrameEvent.Selected(item)
            } else {
                // Consecutive equal events pass distinctUntilChanged only once, so re-selecting
                // the same index without an item emits nothing new.
                FrameEvent.Index(itemFor(index))
            }
        }
            .distinctUntilChanged()
            .onEach { frameEvents.tryEmit(it) }
            .launchIn(viewModelScope)

        navigationInitializer.initialize()
        scalarDeserializer.prepare()
    }

    /**
     * A null imageUrl becomes the placeholder; any other URL is wrapped as a remote image.
     */
    val avatar = userSession.userFlow().map { user ->
        user.imageUrl?.let(AvatarImage::Remote) ?: AvatarImage.Placeholder
    }

    fun onNavigationItem(it: NavigationItem) {
        screenState.select(it)
    }

    private var clearJob: Job? = null

    fun onFrameEvent(event: FrameEvent) {
        screenState.select(event.navigationItem())

        // Cancelling first means rapid events leave only one pending clear.
        clearJob?.cancel()
        clearJob = viewModelScope.launch {
            // Each call starts its own clear after 500 ms. A later event cancels an
            // earlier pending clear, so only the newest selection is cleared.
            delay(500)
            screenState.clearSelection()
        }
    }

    fun reset() {
        frameController.reset()
    }

    fun refresh() {
        // Each call launches its own refresh, and every refresh is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch { repository.refresh() }
    }

    /**
     * For example, MenuIds.browseWorkoutsFragment maps to Browse(). An ID outside these six throws
     * IllegalStateException through error().
     */
    private fun itemFor(id: Int): NavigationItem = when (id) {
        MenuIds.featuredFragment -> NavigationItem.Featured()
        MenuIds.browseWorkoutsFragment -> NavigationItem.Browse()
        MenuIds.challengesFragment -> NavigationItem.Challenges()
        MenuIds.profileNavigatorFragment -> NavigationItem.Profile()
        MenuIds.userActivityFeedFragment -> NavigationItem.ActivityFeed
        MenuIds.communityFragment -> NavigationItem.Community()
        else -> error("Attempting to convert an invalid menu item ID to NavigationBottomBarItem. id=$id")
    }
}
