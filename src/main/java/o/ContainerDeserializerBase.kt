/*
 * Times a dependency-loading pass and stores timing records for each item. measureFull launches a
 * coroutine that attaches each entry to the tracer, then attaches and flushes each encoder on the
 * calling thread. Both paths save a Total record plus one record per item to the item store. The
 * returned duration covers the launch and the synchronous loop, not the completion of the launched
 * coroutine.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContainerDeserializerBase(
    private val tracer: PerformanceTracer,
    private val scope: CoroutineScope,
    private val store: ItemStore
) {

    fun measureFull(
        name: String,
        entries: List<TimedEntry>,
        encoders: List<EntryEncoder>
    ): Long {
        return tracer.measure("DependencyManager: Full") {
            // The launch returns at once, so the async loop runs alongside the main-thread loop
            // and may finish before or after it.
            storeAsync(name, entries)
            measureMainThread(name, encoders)
        }
    }

    private fun storeAsync(name: String, entries: List<TimedEntry>) {
        scope.launch {
            val totalAsync = tracer.measure("DependencyManager: Async") {
                for (entry in entries) {
                    entry.attach(tracer)
                }
            }
            storeTotals(name, totalAsync, entries)
        }
    }

    private fun measureMainThread(
        name: String,
        encoders: List<EntryEncoder>
    ) {
        val total = tracer.measure("DependencyManager: Main Thread") {
            for (encoder in encoders) {
                encoder.attach(tracer)
                encoder.flush(tracer)
            }
        }
        // The suffix keeps these records under a key apart from the async ones, so a name of
        // "Init" gives "InitMainThread".
        storeTotals("${name}MainThread", total, encoders)
    }

    private fun storeTotals(
        name: String,
        duration: Long,
        entries: List<TimedEntry>
    ) {
        val totalRecord = TimingRecord(
            name = name,
            args = "Total",
            totalNanos = duration
        )
        // A missing start, duration or end becomes 0, so each record always carries all three
        // numbers.
        val records = entries.map { entry ->
            TimingRecord(
                name,
                entry.name(),
                entry.startNanos() ?: 0L,
                entry.durationNanos() ?: 0L,
                entry.endNanos() ?: 0L
            )
        }
        // The Total record comes first, followed by one record per entry in input order.
        store.store(name, listOf(totalRecord) + records)
    }
}
