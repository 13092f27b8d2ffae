/*
 * Hosts the profile screen and turns three flows into navigator calls. On view creation it adds
 * the profile fragment if none is present yet. It then collects workout ids, profile requests and
 * session events on the background dispatcher, within the scope tied to the given owner. The
 * workout and profile handlers skip null, navigate, and then clear their pending value.
 */
package o

import com.calmevan.profile.screen.ProfileFragment
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProfileCoordinator @Injectable constructor(private val dispatchers: DispatcherProvider, private val fragmentManager: FragmentHost, private val viewModel: JavaType, private val navigator: ProfileNavigator, private val profileState: ProfileState, private val workoutSummaryLauncher: WorkoutSummaryLauncher, private val sessionFlows: SessionFlows) : BaseCoordinator() {
    override fun onViewCreated(container: ViewContainer, selector: ScopeOwner) {
        super.onViewCreated(container, selector)
        // Add the profile fragment only once; later calls find it by its tag.
        if (fragmentManager.findFragmentByTag(ProfileFragment.fragmentTag()) == null) {
            val fragment = ProfileFragment.newInstance()
            fragmentManager.beginTransaction()
                    .add(navigator.containerId(), fragment, ProfileFragment.fragmentTag()).commit()
        }
        // Because onEach comes before flowOn, the handlers and their navigator calls run on the
        // background dispatcher, and collection stops with the owner's scope.
        workoutSummaryLauncher.workoutIds()
                .onEach(::onWorkoutIdChange)
                .flowOn(dispatchers.background())
                .launchIn(CoroutineScopes.scopeOf(selector))
        profileState.profileRequests()
                .onEach(::onProfileNavigationRequested)
                .flowOn(dispatchers.background())
                .launchIn(CoroutineScopes.scopeOf(selector))
        // Any emitted session event closes the navigator, whatever its value.
        sessionFlows.sessionEvents()
                .onEach { closeNavigator() }
                .flowOn(dispatchers.background())
                .launchIn(CoroutineScopes.scopeOf(selector))
        viewModel.cancelAll()
    }

    private fun onWorkoutIdChange(id: String?) {
        if (id == null) return
        navigator.openWorkoutSummary(id, true,
                "In-Class Workout Summary")
        // Clearing the id makes the source emit null, which the guard above skips, so each id
        // opens the summary once.
        workoutSummaryLauncher.setWorkoutId(null)
    }

    private fun onProfileNavigationRequested(id: String?) {
        if (id == null) return
        navigator.openProfile(id, "")
        // Like the workout id, the cleared request comes back as null and is ignored.
        profileState.setProfileRequest(null)
    }

    private fun closeNavigator() {
        navigator.close()
    }
}
