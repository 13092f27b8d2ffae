/*
 * Reduces a list response to its first workout; an empty data list makes the index access throw.
 */
package o

import com.raltabex.dto.ListAPIResponse
import com.raltabex.dto.Workout
import kotlin.jvm.internal.Lambda

internal object FirstWorkoutMapper : Lambda<Workout>(1), (ListAPIResponse<Workout>) -> Workout {
    override fun invoke(response: ListAPIResponse<Workout>): Workout {
        return response.data[0]
    }
}
