/*
 * Turns a mapping flow into a state flow by collecting the source through a collector that
 * attaches the parameter's origin.
 */
package o

import com.calmevan.trainingprograms.digital.progressreport.ProgressReportParameter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgressReportStateFlow(
    private val source: Flow<ProgressReportMapping>,
    private val parameter: ProgressReportParameter
) : Flow<ProgressReportState> {

    override suspend fun collect(collector: FlowCollector<ProgressReportState>) {
        source.collect(ProgressReportStateCollector(collector, parameter))
    }
}
