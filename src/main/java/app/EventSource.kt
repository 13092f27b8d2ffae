/*
 * Declares a source that exposes SourceEvent values as a Flow.
 */
package app

import kotlinx.coroutines.flow.Flow

interface EventSource {
  fun clear()

  fun events(): Flow<SourceEvent>

  fun refresh()

  fun setValue(value: String)

  fun close()
}
