package o

import com.calmevan.profile.screen.ProfileParameter
import com.raltabex.dto.User
import com.raltabex.dto.Workout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Only action code 3, and only while the workouts-loading feature is enabled, changes the loading
 * state.
 */
class UserWorkoutsViewModel @InjectConstructor constructor(
    private val workoutsApi: WorkoutsApi,
    private val source: RefreshActionSource,
    private val serializer: WorkoutSerializer,
    private val repository: UserRepository,
    sessionProducer: ValueProvider<Session>,
    private val checker: FeatureChecker
) : ScreenViewModel<ProfileParameter>(), Initializable {

    /**
     * The session is read once at construction and reused for every later request.
     */
    private val session: Session = sessionProducer.get()
    private val pendingUser: MutableState<Resource<WorkoutsLoader, Throwable>> = mutableState(
        Resource.Loading
    )
    val pendingUserFlow: Flow<Resource<WorkoutsLoader, Throwable>> = pendingUser
    private val loadingState = MutableStateFlow(false)
    val loading: Flow<Boolean> = loadingState.asStateFlow()
    private var workouts = mutableListOf<Workout>()

    fun updateLoading(code: Int) {
        if (checker.isEnabled(Features.workoutsLoadingFlag())) {
            if (code == 3) {
                loadingState.value = true
            }
        }
    }

    /**
     * Starts collecting refresh actions and user state in the view model's scope.
     */
    override fun initialize() {
        source.actions()
            .onEach(::handleAction)
            .launchIn(scope)
        repository.userState()
            .onEach(::applyUserFilter)
            .launchIn(scope)
    }

    /**
     * Loads the workouts of the current user, or asks the session for the user when none is loaded.
     */
    fun refreshCurrentUser() {
        // Uses the repository's current value without subscribing; any later change arrives
        // through applyUserFilter.
        when (val lookup = repository.userState().value) {
            is Resource.Success -> {
                loadWorkouts(lookup.data().id)
            }
            else -> {
                session.requestUser()
            }
        }
    }

    /**
     * Handle a [RefreshAction] of type REFRESH_USER_WORKOUTS
     */
    private fun handleAction(action: RefreshAction) {
        when (action) {
            RefreshAction.REFRESH_USER_WORKOUTS -> {
                val userId = session.userId()
                // With no user id in the session, the refresh action is ignored.
                if (userId != null) {
                    refreshWorkouts(userId)
                }
            }
            else -> {}
        }
    }

    /**
     * Refresh the workouts loaded for a particular user. Discards any existing workouts.
     *
     * @param userId The id whose workouts should be returned
     */
    private fun refreshWorkouts(userId: String?) {
        // A new list, so the loader built next starts with no workouts; loadWorkouts on its own
        // keeps the ones already gathered.
        workouts = mutableListOf()
        loadWorkouts(userId)
    }

    /**
     * Starts loading workouts, disposing the loader of the previous state.
     *
     * @param userId The id whose workouts should be returned
     */
    private fun loadWorkouts(userId: String?) {
        // The loader of the current Success state is disposed before its replacement is posted.
        pendingUser.value.onSuccess(
            FilterPairValidator
        )
        // The loader gets the shared workouts list, so what it gathers carries over to the next
        // loader.
        val filter = WorkoutsLoader(
            serializer,
            workoutsApi,
            userId,
            workouts
        )
        pendingUser.post(
            Resource.Success(filter)
        )
    }

    /**
     * Applies the user state from the repository: while the user loads, the workouts are loading too;
     * on an error the workouts start over without a user; a loaded user gets their workouts loaded.
     *
     * @param lookup The current user state
     */
    private fun applyUserFilter(lookup: Resource<User, Throwable>) {
        // A user error restarts with an empty list and no user id.
        lookup
            .onLoading {
                pendingUser.post(
                    Resource.Loading
                )
            }
            .onError { _: Throwable, _: Throwable ->
                refreshWorkouts(null)
            }
            .onSuccess { user, _ ->
                loadWorkouts(user.id)
            }
    }

    companion object

}
