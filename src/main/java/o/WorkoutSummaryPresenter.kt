/*
 * When bound, adds a profile fragment to the summary container if none carries its tag, then
 * collects three flows in the lifecycle scope: workout ids, profile navigation requests and
 * dismiss events. Each non-null id or request is passed to the summary router and then reset to
 * null in its store. Dismiss events close the summary. The navigator starts only after all three
 * collectors are launched.
 */
package o

import com.calmevan.profile.screen.ProfileFragment

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public class WorkoutSummaryPresenter @InjectConstructor constructor(
    private val dispatchers: DispatcherProvider,
    private val fragmentHost: FragmentHost,
    private val navigator: Navigator,
    private val workoutSummary: WorkoutSummaryRouter,
    private val navigationRequests: ProfileNavigationRequests,
    private val workoutIdFlow: WorkoutIdStore,
    private val summaryEvents: SummaryDismissEvents
) : BasePresenter() {

    protected override fun onBind(owner: PresenterView, lifecycle: LifecycleHost) {
        super.onBind(owner, lifecycle)
        // The profile fragment is added only once
        if (fragmentHost.findFragmentByTag(ProfileFragment.Companion.tag()) == null) {
            val fragment = ProfileFragment.Companion.newInstance()
            fragmentHost.beginTransaction().add(workoutSummary.containerId(), fragment, ProfileFragment.Companion.tag()).commit()
        }
        // flowOn acts on the operators above it, so the onEach handlers here and below run on the
        // background dispatcher.
        workoutIdFlow.workoutId()
            .onEach(::onWorkoutIdChange)
            .flowOn(dispatchers.background())
            .launchIn(lifecycle.lifecycleScope())

        navigationRequests.requests()
            .onEach(::onProfileNavigationRequested)
            .flowOn(dispatchers.background())
            .launchIn(lifecycle.lifecycleScope())

        summaryEvents.events()
            .onEach { dismissSummary() }
            .flowOn(dispatchers.background())
            .launchIn(lifecycle.lifecycleScope())

        navigator.start()
    }

    private fun onProfileNavigationRequested(profileId: String?) {
        if (profileId != null) {
            // The remaining arguments keep their default values
            workoutSummary.openProfile(profileId, "")
            // The null this stores is skipped by the check above, so a request is opened at most
            // once.
            navigationRequests.setRequest(null)
        }
    }

    private fun onWorkoutIdChange(workoutId: String?) {
        workoutId?.let {
            workoutSummary.openWorkoutSummary(it, true, "In-Class Workout Summary")
            workoutIdFlow.setWorkoutId(null)
        }
    }

    private fun dismissSummary() {
        workoutSummary.dismiss()
    }
}
