/*
 * Nothing runs until collect is called. Each call to collect then starts a new collection of
 * source and passes each emission through a MappingFlowCollector, which holds the downstream
 * collector and the stored schedule values.
 */
package o

import com.calmevan.schedule.core.common.api.ScheduledClasses
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Maps every emission of [source] to a [WorkoutWrite] built from the given schedule parameters.
 */
internal class WorkoutWriteFlow(

    private val source: Flow<Any?>,
    private val features: JsonWriteFeatures,
    private val time: DateTime,
    private val duration: Duration,
    private val printer: JsonPrinter,
    private val type: ScheduledClasses.ScheduledClass.ScheduleType

) : Flow<WorkoutWrite> {

    override suspend fun collect(collector: FlowCollector<WorkoutWrite>) {
        source.collect(
            MappingFlowCollector(
                collector,
                features,
                time,
                duration,
                printer,
                type
            )
        )
    }
}
