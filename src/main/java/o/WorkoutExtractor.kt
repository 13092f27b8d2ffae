/*
 * Maps a list response to its first Workout; empty data fails at index 0.
 */
package o

import com.raltabex.dto.ListAPIResponse
import com.raltabex.dto.Workout

object WorkoutExtractor : (ListAPIResponse<Workout>) -> Workout {
    override fun invoke(response: ListAPIResponse<Workout>): Workout {
        return response.data[0]
    }
}
