/*
 * Starts a freestyle workout and publishes the outcome through one state flow, which the launcher
 * also observes itself to update the screen. With the manual tracking flag on, a session is built
 * locally from the user id and the current time. Otherwise the repository's workout flow is
 * collected in the view model's scope, and each emission becomes a success or a failure. Every
 * failure wraps a Throwable whose cause message labels its kind, and that label is the text
 * handleResult shows.
 */
package freestyle

import o.UserSession

import androidx.lifecycle.viewModelScope
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.navigation.common.NavigationSource
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.joda.time.DateTime
import timber.log.Timber

internal class FreestyleLauncher @Inject constructor(
    private val workoutRepository: WorkoutRepository,
    private val freestyleMapper: FreestyleMapper,
    private val featureToggles: FeatureToggles,
    private val userSession: UserSession,
    private val viewModel: WorkoutViewModel,
    private val screen: LaunchScreen
) {
    /**
     * Starts as Idle and is written by the repository collector, by the missing-user branch of
     * maybeCreateSession and by startSession.
     */
    private val _state = MutableStateFlow<DataResult<FreestyleResult, LaunchError>>(DataResult.Idle)
    val state: StateFlow<DataResult<FreestyleResult, LaunchError>> = _state.asStateFlow()

    init {
        // The observer starts at construction, so it is collecting before startFreestyle can
        // write. Because StateFlow conflates, values written in quick succession may reach
        // handleResult only as the latest one.
        observeState()
    }

    private fun observeState() {
        state.onEach { result ->
            handleResult(result)
        }.launchIn(viewModel.viewModelScope)
    }

    private fun handleResult(result: DataResult<FreestyleResult, LaunchError>) {
        // The flag is read on each handled result, not once, so a success shows loading only while
        // the flag is on at that moment.
        val isManualTrackingFeatureFlagEnabled =
            featureToggles.isEnabled(FeatureFlags.manualTracking)

        when(result) {
            is DataResult.Success -> screen.setLoading(isLoading = isManualTrackingFeatureFlagEnabled)
            is DataResult.Failure -> {
                val throwable = result.error
                if (throwable is LaunchError.Thrown) {
                    // Only the cause's message reaches the screen, for example "API Error -
                    // Freestyle". The outer message, such as the API error text, is not shown.
                    throwable.throwable.cause?.message?.let { errorMessage ->
                        screen.showError(errorMessage)
                    }
                }
            }
            else -> Unit
        }
    }

    suspend fun startFreestyle(freestyleParams: WorkoutLaunchParams.Freestyle, navigationSource: NavigationSource) {
        if (featureToggles.isEnabled(FeatureFlags.manualTracking)) {
            // A null result means the failure has already been written to state, so nothing more
            // is done.
            val result = maybeCreateSession() ?: return
            startSession(freestyleSession = result)
        } else {
            val discipline = toDiscipline(discipline = freestyleParams.discipline)

            // The flow is launched rather than awaited, so in this branch startFreestyle returns
            // before any result arrives.
            workoutRepository.startWorkout(
                discipline = discipline,
                navigationSource = navigationSource,
                isBeta = isBeta(freestyleParams.discipline)
            ).onStart {
                // Resets to Idle when collection begins, so a success or failure left from an
                // earlier launch is replaced before new results come in.
                _state.value = DataResult.Idle
            }.onEach { result ->
                val errors = result.errors

                // A non-empty errors list takes priority over any wrapper, and only the first
                // error's message is kept.
                if (!errors.isNullOrEmpty()) {
                    val error = errors.firstOrNull()
                    val throwable = Throwable(
                        message = error?.message,
                        cause = Throwable(message = "API Error - Freestyle")
                    )
                    val launchError = LaunchError.Thrown(throwable)
                    _state.value = DataResult.Failure(launchError)
                } else {
                    val wrapper = result.wrapper
                    // If there are no errors but the wrapper is null, this throws. The catch below
                    // then turns that into an "Unknown Error - Freestyle" failure.
                    val freestyle = freestyleMapper.map(wrapper!!)
                    Timber.d("Freestyle data -> $freestyle")

                    // Only a Session counts as success. Invalid carries its reason as the message,
                    // and any other mapper result is labelled as a possible parsing error.
                    val workoutWrapper: DataResult<FreestyleResult, LaunchError> = when (freestyle) {
                        is FreestyleResult.Session -> DataResult.Success(freestyle)
                        is FreestyleResult.Invalid -> {
                            val launchThrowable = Throwable(
                                message = freestyle.reason,
                                cause = Throwable(message = "Invalid API Response - Freestyle")
                            )
                            val throwable = LaunchError.Thrown(launchThrowable)
                            DataResult.Failure(throwable)
                        }
                        else -> {
                            val unknownLaunchThrowable = Throwable(
                                message = LaunchError.Unknown.toString(),
                                cause = Throwable(message = "Possible Parsing Error - Freestyle")
                            )
                            val throwable = LaunchError.Thrown(unknownLaunchThrowable)
                            DataResult.Failure(throwable)
                        }
                    }
                    _state.value = workoutWrapper
                }
            }.catch { throwable ->
                val launchThrowable = Throwable(
                    message = throwable.message,
                    cause = Throwable(message = "Unknown Error - Freestyle")
                )
                val launchError = LaunchError.Thrown(launchThrowable)
                // The catch sits after onEach, so it also handles exceptions thrown while mapping,
                // not only those from the repository flow.
                _state.value = DataResult.Failure(launchError)
            }.launchIn(viewModel.viewModelScope)
        }
    }

    private fun maybeCreateSession(): DataResult.Success<FreestyleResult>? {
        return userSession.userId()?.let { userId ->
            val creationDate = DateTime.now()
            // Session id derived from the creation time and the user id, without dashes
            val key = creationDate.toString() + userId
            // DateTime.toString is an ISO timestamp with milliseconds, so the same user starting
            // at a different millisecond gets a different id. nameUUIDFromBytes builds a
            // name-based MD5 UUID, and removing the dashes leaves 32 hex characters.
            val sessionID = UUID.nameUUIDFromBytes(key.toByteArray()).toString().replace("-", "")
            DataResult.Success(
                value = FreestyleResult.Session(
                    sessionID,
                    userId,
                    creationDate,
                )
            )
        } ?: run {
            // No user id: notify the UI that something went wrong
            val launchThrowable = Throwable(
                message = "UserId is null, couldn't start a workout",
                cause = Throwable(message = "UserId Null - Freestyle Offline")
            )
            val launchError = LaunchError.Thrown(launchThrowable)
            _state.value = DataResult.Failure(launchError)
            null
        }
    }

    private fun startSession(freestyleSession: DataResult.Success<FreestyleResult>) {
        // Publishes the locally built session. The observer then switches loading on, because this
        // path runs only with the flag enabled.
        _state.value = freestyleSession
    }
}
