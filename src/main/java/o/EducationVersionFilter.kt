/*
 * Forwards to the wrapped collector only values that are EducationVersion instances; nulls and
 * values of any other type are dropped.
 */
package o

import com.raltabex.dto.education.EducationVersion
import kotlinx.coroutines.flow.FlowCollector

class EducationVersionFilter(
    private val collector: FlowCollector<EducationVersion>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is EducationVersion) {
            collector.emit(value)
        }
    }
}
