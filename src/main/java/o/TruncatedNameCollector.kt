/*
 * Maps each emitted list of NamedEntry to the entries' display names and forwards a NameSummary
 * holding either the first five names plus how many were cut off, or the full list when there are
 * five or fewer.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class TruncatedNameCollector<T>(private val downstream: FlowCollector<NameSummary>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val list = value as List<NamedEntry>
        val value = mutableListOf<String?>().apply {
            for (entry in list) {
                add(entry.metadata().displayName)
            }
        }
        val summary: NameSummary
        // Seven names, for example, give the first five and an overflow count of 2.
        if (value.size > 5) {
            summary = NameSummary(
                value.subList(0, 5),
                value.size - 5
            )
            return this.downstream.emit(summary)

        }
        val fullSummary: NameSummary = NameSummary(value)

        return this.downstream.emit(fullSummary)
    }
}
