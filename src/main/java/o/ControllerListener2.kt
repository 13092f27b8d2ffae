package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

@Suppress("NestedBlockDepth", "MagicNumber", "PrintStackTrace")
class ControllerListener2 : CancelSource {
    /** Times how long the sources take to flush and keeps the results per tag. */
    class Extras(private val memory: MemoryHolder, private val scope: CoroutineScope) {
        /**
         * Stays null until flushMainThread runs, then holds what measure returned for the
         * main-thread phase.
         */
        private var totalBytes: Long? = null
        /**
         * Holds what measureSuspend returned for the async phase; both totals feed the "Total"
         * entry.
         */
        private var totalCount: Long? = null
        private val reports = mutableMapOf<String, List<ReportEntry>>()

        /**
         * Returns null for any tag whose flushAll has not yet completed.
         */
        fun report(tag: String): List<ReportEntry>? = reports[tag]

        suspend fun flushAll(tag: String, sources: List<ReportSource>) = memory.measureSuspend("DependencyManager: Full") {
            // joinAll waits for every launched flush, so the async phase ends before any
            // synchronous flush starts.
            flushAllAsync(sources)
            flushMainThread(sources)
            // Must follow both phases, since it reads the totals they just set.
            val total = ReportEntry(tag, "Total", null, totalCount, totalBytes)
            val rootDetails = sources.map { ReportEntry(tag, it::class.java.simpleName, it.bytes(), it.count(), it.duration()) }
            // The "Total" entry comes first; a repeated tag replaces its earlier report.
            reports[tag] = listOf(total) + rootDetails
        }

        private suspend fun flushAllAsync(sources: List<ReportSource>) {
            totalCount = memory.measureSuspend("DependencyManager: Async") {
                // Launches one coroutine per source in the shared scope.
                sources.map { scope.launch { it.flushAsync(memory) } }.joinAll()
            }
        }

        private fun flushMainThread(sources: List<ReportSource>) {
            totalBytes = memory.measure("DependencyManager: Main Thread") {
                sources.forEach { it.flush(memory) }
            }
        }
    }

    override fun environmentName(): String = Environment.PRODUCTION.label()
}
