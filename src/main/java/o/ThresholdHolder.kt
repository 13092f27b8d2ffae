/*
 * Keeps a per-key counter in a shared state store and reports whether it has reached a configured
 * threshold. Reads go from store states through IndexCollector, then distinct indices, then
 * ThresholdCollector. Writes run mutation lambdas through ScopeRunner on the same store. Keys come
 * from describe, so reads and writes for one config share a key.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ThresholdHolder @Injectable constructor(
    private val source: LabelSource,
    private val store: StateStore<StatusValue>,
) {
    fun thresholdFlow(config: Config): Flow<Boolean> {
        val indices = indexFlow(config)
        return object : Flow<Boolean> {
            override suspend fun collect(collector: FlowCollector<Boolean>) {
                indices.collect(ThresholdCollector(collector, config))
            }
        }
    }

    /**
     * Reads only the current value, because first() cancels collection after one element.
     */
    suspend fun isAboveThreshold(config: Config): Boolean = thresholdFlow(config).first()

    private fun indexFlow(config: Config): Flow<Int> {
        val states = store.states()
        // Repeated indices are dropped, so states yielding 2, 2, 3 pass on only 2, 3.
        return object : Flow<Int> {
            override suspend fun collect(collector: FlowCollector<Int>) {
                states.collect(IndexCollector(collector, this@ThresholdHolder, config))
            }
        }.distinctUntilChanged()
    }

    suspend fun setThreshold(config: Config) {
        // The mutex is in the companion, so increments are serialised across all instances and two
        // callers cannot both read index 4 and write 5.
        thresholdMutex.withLock {
            val index = indexFlow(config).first()
            val action: suspend (MutationScope) -> Unit = {
                it.set(KeyFactory.create(describe(config)), index + 1)
            }
            ScopeRunner.run(store, action)
        }
    }

    suspend fun reset() {
        val dependenyObject: suspend (MutationScope) -> Unit = {
            it.reset()
        }
        ScopeRunner.run(store, dependenyObject)
    }

    suspend fun updateLabel(config: Config) {
        val action: suspend (MutationScope) -> Unit = {
            it.setStatus(KeyFactory.create(describe(config)))
        }
        ScopeRunner.run(store, action)
    }

    // Key name: the config's prefix followed by the source's label.
    internal fun describe(config: Config): String {
        return config.prefix() + source.label()
    }

    companion object {
        private val thresholdMutex = Mutex()
    }
}
