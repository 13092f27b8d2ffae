/*
 * A profile-screen view model that uses its screen parameter to decide which user to show, exposes
 * a combined profile state flow and drives the repository. The state flow merges navigation state
 * with the session's current user and the repository's profile user, and both user flows are
 * filtered to successful results. load() resolves currentTarget, so retry() does nothing before
 * it. load() also starts a background collection that writes the shown user's non-loading results
 * into the repository.
 */
package o

import com.calmevan.profile.screen.ProfileParameter
import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class ProfileViewModel @Inject constructor(navigator: ProfileNavigator, private val userSession: UserSession, private val repository: ProfileRepository, private val filter: ProfileFilter, private val dispatchers: DispatcherProvider, private val scope: ProfileScope, val events: ProfileEvents, private val navManager: FeatureFlags, private val visibilityManager: VisibilityManager) : ParameterViewModel<ProfileParameter>(), ScreenLoader {
    private val combined: Flow<ProfileState>
    private val defaultFlow: Flow<Boolean>
    /**
     * This stays null until load() resolves it through resolveTarget.
     */
    private var currentTarget: String? = null

    init {
        // combine emits only after all three sources have emitted. The two user flows pass only
        // Resource.Success, so the casts to Success hold and no state is built until both users
        // have loaded.
        combined = combine(navigator.navigationState().distinctUntilChanged(), ProfileUserFlow(userSession.currentUser()), ProfileParamFlow(repository.profileUser())) { navigation, currentUser, profileUser ->
            ProfileFlowCombiner(this).createState(navigation, currentUser as Resource.Success<User>, profileUser as Resource.Success<User>)
        }.distinctUntilChanged().flowOn(dispatchers.default())
        defaultFlow = visibilityManager.visibility()
    }

    fun isCurrentUser(): Boolean {
        if (screenParameter() is ProfileParameter.CurrentUserParam) {
            return true
        }
        return false
    }

    fun getCurrentTarget(): String? {
        return currentTarget
    }

    fun profileState(): Flow<ProfileState> {
        return combined
    }

    fun isFlagEnabled(): Boolean {
        return navManager.isEnabled(ProfileFeatures.profileFlag())
    }

    fun isExperimentActive(): Boolean {
        return navManager.isActive(ProfileFeatures.profileExperiment())
    }

    fun visibility(): Flow<Boolean> {
        return defaultFlow
    }

    /**
     * The target is resolved first. A non-null target is loaded into the repository before the
     * user stream starts and a refresh is requested; otherwise only the stream and the refresh
     * run.
     */
    override fun load() {
        resolveTarget()
        val target = currentTarget
        if (target != null) {
            repository.load(target)
            writeUser()
            repository.refresh()
            return
        }
        writeUser()
        repository.refresh()
    }

    fun refresh() {
        repository.refresh()
    }

    fun retry() {
        // Retry is skipped until load() has set a target.
        if (currentTarget != null) {
            repository.retry()
        }
    }

    fun startScope() {
        scope.start()
    }

    fun openFilter() {
        filter.open()
    }

    fun closeFilter() {
        filter.close()
    }

    fun dismiss() {
        visibilityManager.dismiss()
    }

    private fun resolveTarget() {
        val parameter = screenParameter()
        if (parameter is ProfileParameter.CurrentUserParam) {
            currentTarget = userSession.currentUserId()
        } else if (parameter !is ProfileParameter.OtherUserParam) {
            throw NoWhenBranchMatchedException()
        } else {
            currentTarget = parameter.userId
        }
    }

    /**
     * Picks the session's current-user stream or the stream for the parameter's user id, drops
     * loading states, and writes each remaining result into the repository on the io dispatcher.
     */
    private fun writeUser() {
        val parameter = screenParameter()
        val flow: Flow<Resource<User, Throwable>>
        if (parameter is ProfileParameter.CurrentUserParam) {
            flow = userSession.currentUser()
        } else if (parameter !is ProfileParameter.OtherUserParam) {
            throw NoWhenBranchMatchedException()
        } else {
            flow = userSession.user(parameter.userId)
        }
        ProfileFilterFlow(flow).onEach { result -> repository.updateUser(result) }.flowOn(dispatchers.io()).launchIn(`MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this))
    }
}
