/*
 * Tracks two counters per config in a data source: one keyed by the config name and one keyed by
 * the name plus a provider suffix. sync launches a coroutine that holds a mutex, reads both
 * counts, then writes each incremented by one in a single source call. isAtLeast checks only the
 * suffixed counter. A key with no entry counts as zero.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DynamicResolver @Injectable constructor(
    private val suffixProvider: SuffixProvider,
    private val source: DataSource<CountTable>,
    private val scope: CoroutineScope,
    private val contextProvider: ContextProvider
) {
    /**
     * Makes overlapping sync calls take turns, so they cannot both read the same count and write
     * the same increment.
     */
    private val mutex = Mutex()
    private fun keyOf(config: Config) = "${config.name()}${suffixProvider.suffix()}"
    suspend fun isAtLeast(delivery: Config, attempt: Int) = countOf(delivery) >= attempt

    // Increments both the plain and the suffixed counter of the config.
    fun sync(config: Config) {
        // sync returns before the write lands, so a read made right after it may still see the old
        // counts.
        scope.launch(contextProvider.context()) { mutex.withLock {
            val count = count(config)
            val countOf = countOf(config)
            source.source { sink: Sink ->
                sink.put(
                    key = KeyFormatter.format(keyOf(config)),
                    value = countOf + 1
                )
                sink.put(KeyFormatter.format(config.name()), count + 1)
            }
        } }
    }

    suspend fun count(config: Config): Int {
        // Reads only the table's first emission.
        return source.items().first().lookup(KeyFormatter.format(config.name())) ?: 0
    }

    private suspend fun countOf(config: Config): Int {
        return source.items().first().lookup(KeyFormatter.format(keyOf(config))) ?: 0
    }

    companion object
}
