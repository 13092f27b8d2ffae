/*
 * Turns each location state into one Boolean telling whether it holds an accurate location.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class LocationAccuracyCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<LocationState> {
    override suspend fun emit(value: LocationState) {
        val isAccurate = when (value) {
            is LocationState.Available -> {
                val result = value.location()
                // A null location gives false, as does any state other than Available.
                result?.let { LocationChecks.isAccurate(it) } ?: false
            }
            else -> {
                false
            }
        }

        collector.emit(isAccurate)
    }
}
