/*
 * Keeps the state of a class details screen. loadClassDetails fetches a class's details and
 * workouts together. It pushes the ride into rideStore and publishes the details or the error to
 * _classDetails, and the workout users to _friends. awaitVerifierAndInvite waits for
 * verifierFlow's first loaded value, then opens the invite-friends modal on the context from
 * coroutineContextHolder. Both run in viewModelScope and stop when the view model is cleared.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.schedule.core.common.invitefriends.InviteOrigin
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.Workout
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await

class ClassDetailsViewModel(
    private val navigator: ClassDetailsNavigator,
    private val userSessionProvider: Provider<UserSession>,
    private val navigationTracker: NavigationTracker,
    private val invitePrompt: InvitePrompt,
    private val coroutineContextHolder: CoroutineContextHolder,
    private val classDetailsRepository: ClassDetailsRepository,
    private val workoutRepository: WorkoutRepository,
    private val rideStore: RideStore,
    val verifierFlow: Flow<ClassDetailsUiState>
) : ViewModel() {
    /**
     * Stays null until the first load ends, then holds the Success or Failure of the latest load.
     */
    private val _classDetails = MutableStateFlow<AsyncData<ClassDetails>?>(null)
    
    /**
     * Empty until a load succeeds, and set back to empty whenever a load fails.
     */
    private val _friends = MutableStateFlow<List<RaltabexUser>>(emptyList())

    fun awaitVerifierAndInvite() {
        viewModelScope.launch {
            // first() suspends until loadedContent yields a value, and throws if the flow
            // completes without one.
            val callerVerifier = loadedContent(verifierFlow).first()

            withContext(coroutineContextHolder.context()) {
                val classDetails = callerVerifier.classDetails()
                val userContentPreference = get(userSessionProvider.get())
                val origin = InviteOrigin.ClassDetails(
                        classDetails.ride,
                        userContentPreference
                )
                navigator.navigate(
                        SchedulingModalParameters.InviteFriends(
                                origin,
                                navigationTracker
                        )
                )

                // The invite prompt is dismissed only after navigation has been requested, and
                // only when this check is true.
                val classIsFavorite = get(userSessionProvider.get())
                if (classIsFavorite) {
                    invitePrompt.dismiss()
                }
            }
        }
    }

    fun loadClassDetails(params: ClassDetailsParameter) {
        viewModelScope.launch {
            val result =
                runCatching {
                    val classDetailsSingle = classDetailsRepository.getClassDetails(
                            params.classId,
                            ClassDetailsExtra.SAMPLED_TOP_TAGS
                    )
                    val workoutsSingle = workoutRepository.getWorkouts(params.classId)

                    // Both requests are combined into a single pair and awaited together
                    RxUtils.zip(
                            classDetailsSingle,
                            workoutsSingle
                    ).compose(RxUtils.applySchedulers()).await()
                }

            result
                .onSuccess { byteBufferPair ->
                    rideStore.update(byteBufferPair.first.ride)
                    // Workouts without a user are dropped, so three workouts with one missing user
                    // give two friends.
                    _friends.value = byteBufferPair.second.data.mapNotNull(Workout::getUser)
                    _classDetails.value = AsyncData.Success(byteBufferPair.first)
                }
                .onFailure { error ->
                    _classDetails.value = AsyncData.Failure(error)
                    _friends.value = emptyList()
                }
        }
    }
}
