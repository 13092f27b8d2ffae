/*
 * Wraps a report-info flow so that collecting it collects the source through a mapping collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgressReportMappingFlow(
    private val source: Flow<ProgressReportInfo<ProgressReportResponse.Report>>,
    private val reportMapper: ProgressReportMapper,
    private val labelProvider: ProgressReportLabelProvider
) : Flow<ProgressReportMapping> {

    override suspend fun collect(collector: FlowCollector<ProgressReportMapping>) {
        // Nothing runs until collect is called, and each call re-collects the source.
        source.collect(ProgressReportMappingCollector(collector, reportMapper, labelProvider))
    }
}
