package o

import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData

/**
 * Holds the latest circuits workout summary result; [SummaryCollector] forwards its [data].
 */
class SummaryHolder(
    private val resource: Resource<CircuitsWorkoutSummaryData, Throwable>,
) {
    fun data(): Resource<CircuitsWorkoutSummaryData, Throwable> = resource
}
