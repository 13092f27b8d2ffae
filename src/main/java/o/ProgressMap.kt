/*
 * Passes monitoring to the injected Progress; the instance overload just wraps its argument in a
 * lambda.
 */
package o

import com.calmevan.app.performance.PerformanceMonitorUtil
import javax.inject.Inject

class ProgressMap @Inject constructor(private val source: Progress) {

    fun monitor(block: () -> SetupCallback): PerformanceMonitorUtil = source.monitor(block)

    fun monitor(ui: SetupCallback): PerformanceMonitorUtil = monitor { ui }
}
