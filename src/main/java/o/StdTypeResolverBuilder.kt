/*
 * Seeds a state flow once, at construction, from the current workout-of-the-day value and exposes
 * it read-only. It also forwards user actions: one opens a workout through
 * _combineNamedAndUnnamed, one only calls cancel on it, and one tracks an event with a time in
 * seconds.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import shared.AnalyticsTracker as SimpleModule
import javax.inject.Inject

class StdTypeResolverBuilder @Inject constructor(
    private val sideChannel: _combineNamedAndUnnamed,
    private val module: SimpleModule,
    equipmentProvider: AsWrapperTypeSerializer
) : isTransferable() {

    private val stateValues: MutableStateFlow<allowPrimitiveTypes>
    private val stateCancelAll: StateFlow<allowPrimitiveTypes>

    init {
        // If the cast value is null, the state starts with no participants and a count of 0. A
        // null participant list becomes empty.
        val od = (isUnwrapping.cancel(equipmentProvider.values().value) as WorkoutOfTheDay?)?.let { workoutOfTheDay ->
            allowPrimitiveTypes(
                completedParticipants = workoutOfTheDay.completedParticipants ?: emptyList(),
                completedByCommunityToday = workoutOfTheDay.totalCompletedByCommunityToday
            )
        } ?: allowPrimitiveTypes(
            completedParticipants = emptyList(),
            completedByCommunityToday = 0
        )
        stateValues = MutableStateFlow(od)
        // Callers receive only the StateFlow view, so they cannot emit new state.
        stateCancelAll = stateValues
    }

    val cancelAll: StateFlow<allowPrimitiveTypes>
        get() = stateCancelAll

    fun valueOf(path: String, show: Boolean) {
        // Clears first, then passes the workout id, the WorkoutOfTheDay source and the show flag.
        sideChannel.cancel()
        sideChannel.values(
            workoutId = path,
            source = NavigationSource.WorkoutOfTheDay.valueOf(),
            showWorkoutDetailAfterSignup = show
        )
    }

    fun valueOf() {
        sideChannel.cancel()
    }

    fun values(timeSeconds: Int) {
        module.trackEvent(AsPropertyTypeSerializer(cancel = timeSeconds))
    }
}
