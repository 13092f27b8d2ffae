/*
 * Adapts report-info items into mappings: each item's data is combined with the current labels and
 * passed downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ProgressReportMappingCollector(
    private val collector: FlowCollector<ProgressReportMapping>,
    private val reportMapper: ProgressReportMapper,
    private val labelProvider: ProgressReportLabelProvider
) : FlowCollector<ProgressReportInfo<ProgressReportResponse.Report>> {
    override suspend fun emit(value: ProgressReportInfo<ProgressReportResponse.Report>) {
        // Throws NullPointerException when data is null.
        collector.emit(reportMapper.combine(value.data!!, labelProvider.labels()))
    }
}
