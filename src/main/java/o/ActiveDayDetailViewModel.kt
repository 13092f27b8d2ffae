package o

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.calmevan.profile.screen.overview.calendar.activeday.ActiveDayParameter
import com.raltabex.dto.Workout
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.joda.time.LocalDate

/**
 * The active day's sheet (ActiveDayDetailFragment), written from the sheet's calls, as it stands nowhere: once
 * its module hands it the sheet's [ActiveDayParameter] (the day, whose workouts, and whether they are the
 * member's own), it asks the workout service for that member's workouts (the first page, its first
 * [PAGE_LIMIT]) and holds those that started on the day, or the error, whose retry asks again.
 */
class ActiveDayDetailViewModel @Inject constructor(
    private val workoutService: WorkoutService,
) : BaseViewModel<ActiveDayParameter>() {

    private val state = MutableStateFlow<ActiveDayState>(ActiveDayState.Loading)

    val dayState: StateFlow<ActiveDayState> = state

    /** The module hands the sheet's arguments over here; the first request follows. */
    override fun onInitialize(arguments: Bundle?) {
        setArguments(arguments)
        load()
    }

    fun load() {
        val day = parameter
        state.value = ActiveDayState.Loading
        viewModelScope.launch {
            state.value = try {
                val workouts = workoutService.getUserWorkouts(day.userId, mapOf("page" to "0", "limit" to PAGE_LIMIT.toString())).await().data
                ActiveDayState.Workouts(workoutsOn(day.selectedDay, workouts))
            } catch (e: Exception) {
                ActiveDayState.Error
            }
        }
    }

    companion object {
        const val PAGE_LIMIT = 50

        /** The workouts that started on [day], in the order the service gave them. */
        fun workoutsOn(day: LocalDate, workouts: List<Workout>): List<Workout> =
            workouts.filter { it.startTime?.toLocalDate() == day }
    }
}

/** What the active day's sheet shows: nothing yet, the day's workouts, or the error. */
sealed class ActiveDayState {
    object Loading : ActiveDayState()
    data class Workouts(val workouts: List<Workout>) : ActiveDayState()
    object Error : ActiveDayState()
}
