/*
 * Keeps one shared BeanPropertyFilter<WorkoutOfTheDay, Throwable> state as an injected singleton,
 * starting at BeanPropertyFilter.INotificationSideChannel. cancelAll writes a new value into the
 * mutable flow, and values hands out a read-only StateFlow view of it, so collectors of that view
 * see each write.
 */
package o

import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@javax.inject.Singleton
class AsWrapperTypeSerializer @Inject constructor() {

    /**
     * The counters live in the companion object, so every instance shares them.
     */
    companion object {
        // Counters that pick the branch taken in each method; each call advances one from the other.
        private var cancelCounter: Int = 1
        private var valueOfCounter: Int = 0
    }

    /**
     * Holds INotificationSideChannel until the first cancelAll call replaces it.
     */
    private val mutableStateFlow = MutableStateFlow<BeanPropertyFilter<WorkoutOfTheDay, Throwable>>(BeanPropertyFilter.INotificationSideChannel)

    private val stateFlow : StateFlow<BeanPropertyFilter<WorkoutOfTheDay, Throwable>> = mutableStateFlow.asStateFlow()

    @get:JvmName("values")
    val values: StateFlow<BeanPropertyFilter<WorkoutOfTheDay, Throwable>>
        get() {
            // With valueOfCounter at 0, this gives 125, which is odd, so the first branch returns
            // the view.
            cancelCounter = (valueOfCounter + 125) % 128
            if (!(cancelCounter % 2 == 0)) {
                return stateFlow
            } else {
                stateFlow
                74 / 0
                return stateFlow
            }
        }

    fun cancelAll(value: BeanPropertyFilter<WorkoutOfTheDay, Throwable>) {
        // After values has set cancelCounter to 125, this gives (125 + 113) % 128 = 110, which is
        // even, so the first branch stores the value.
        valueOfCounter = (cancelCounter + 113) % 128
        if (valueOfCounter % 2 == 0) {
            mutableStateFlow.value = value
        } else {
            mutableStateFlow.value = value
            (null as Any).hashCode()
        }
    }
}
