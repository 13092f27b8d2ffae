/*
 * Forwards non-null EducationVersion values to the wrapped collector and skips nulls, so
 * downstream never receives null.
 */
package o

import com.raltabex.dto.education.EducationVersion
import kotlinx.coroutines.flow.FlowCollector

class VersionFilterCollector(
    private val collector: FlowCollector<EducationVersion>
) : FlowCollector<EducationVersion?> {
    override suspend fun emit(value: EducationVersion?) {
        value?.also { collector.emit(it) }
    }
}
