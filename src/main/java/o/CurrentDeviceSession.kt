/*
 * Saves the session key's id asynchronously through the saver, skipping it when the id is null.
 */
package o

import kotlinx.coroutines.launch

class CurrentDeviceSession @Injectable constructor(
    private val saver: SessionSaver,
    private val key: SessionKey,
    private val holder: ScopeHolder
) {
    fun save() {
        holder.asCoroutineScope().launch {
            key.id()?.let {
                saver.save(it)
            }
        }
    }
}
