/*
 * Pairs each incoming mapping with the origin from the screen parameter and emits the resulting
 * state downstream.
 */
package o

import com.calmevan.trainingprograms.digital.progressreport.ProgressReportParameter
import kotlinx.coroutines.flow.FlowCollector

class ProgressReportStateCollector(
    private val collector: FlowCollector<ProgressReportState>,
    private val parameter: ProgressReportParameter
) : FlowCollector<ProgressReportMapping> {
    override suspend fun emit(value: ProgressReportMapping) {
        collector.emit(ProgressReportState(value, parameter.origin))
    }
}
