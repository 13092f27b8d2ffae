/*
 * Works out why the class list is empty from the first list the source's flow emits, suspending
 * until one arrives.
 */
package o

import com.raltabex.dto.extensions.onlyDisplaySubtitledClasses
import kotlinx.coroutines.flow.first

class EmptyStateResolver @Injectable constructor(private val source: ClassFlowSource) {
    suspend fun resolveEmptyState(): ClassEmptyReason {
        val classList = source.classesFlow().first()
        // Subtitle filtering is the reason only when onlyDisplaySubtitledClasses holds; every
        // other case is put down to class languages.
        return if (classList.onlyDisplaySubtitledClasses()) {
            ClassEmptyReason.EmptyDueToClassSubtitles
        } else {
            ClassEmptyReason.EmptyDueToClassLanguages
        }
    }
}
