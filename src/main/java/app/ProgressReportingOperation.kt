/*
 * Runs tooltip's performWithProgress, passes each progress value it reports to the locale sink,
 * and returns its Float result.
 */
package app

class ProgressReportingOperation(
        private val tooltip: ProgressOperation,
        val locale: ProgressSink
) : FloatOperation {
    override suspend fun perform(overlay: OperationScope, scale: Float): Float =
            tooltip.performWithProgress(overlay, scale) { value ->
                locale.onProgress(value)
            }
}
