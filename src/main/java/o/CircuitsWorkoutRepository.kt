/*
 * Caches the most recently fetched circuits workout in a read-only state flow. It returns the
 * cached workout for the same id unless force is set, and only a successful service result
 * replaces the cached value.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class CircuitsWorkoutRepository @Inject constructor(private val service: CircuitsService) {
    private val mutableFlow = MutableStateFlow<CircuitsWorkoutFullData?>(null)

    private val readOnlyFlow = mutableFlow.asStateFlow()

    suspend fun fetch(id: String, force: Boolean = false): FetchResult<CircuitsWorkoutFullData> {
        val current = flow.value
        if (!force && current != null && current.id == id) {
            return FetchResult.Success(current)
        }

        val result = service.fetch(id)
        // A failed result leaves the previous cached workout in place and is returned unchanged to
        // the caller.
        if (result is FetchResult.Success) {
            mutableFlow.value = result.data
        }

        return result
    }

    val flow: StateFlow<CircuitsWorkoutFullData?>
        get() = readOnlyFlow
}
