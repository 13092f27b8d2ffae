/*
 * Keeps pending entries in memory keyed by a string, and when one is unregistered it starts a
 * background coroutine that awaits one result from the repository and then runs the validator.
 * register must be called with a key before unregister with that same key can do anything.
 */
package o

import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

class SessionRegistry @ConstructorInject constructor(
    private val repository: SessionRepository,
    private val validator: SessionValidator,
    private val scope: AppCoroutineScope,
    private val contextProvider: ContextProvider
) {
    private val map = mutableMapOf<String, Entry>()

    fun register(
        logContext: String,
        distance: String,
        timestamp: String
    ) {
        val entry = Entry(logContext, distance)
        // A repeated key replaces the earlier entry, so only the latest registration is loaded.
        map[timestamp] = entry
    }

    fun unregister(
        id: String,
        event: String
    ) {
        // Removing before loading means each registration triggers at most one load, and an
        // unknown id returns without launching.
        val entry = map.remove(id) ?: return
        load(entry.name, entry.value, event)
    }

    private fun load(
        name: String,
        value: String,
        event: String
    ) {
        scope.launch(contextProvider.context()) {
            try {
                // single() throws unless the flow emits exactly one value, so the validator runs
                // only then; every failure is caught and dropped.
                repository.observe(value, name, event)
                    .single()
                validator.isValid()
            } catch (e: Throwable) {
                // The outcome is not used.
            }
        }
    }

    private data class Entry(
        val name: String,
        val value: String
    )
}
