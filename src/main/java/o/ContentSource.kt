/*
 * Declares a content feed: an id setter, start, stop and clear controls, and four flows for items,
 * Int-keyed results, events and states.
 */
package o

import kotlinx.coroutines.flow.Flow

internal interface ContentSource {
  fun setId(id: String)

  fun observeItems(): Flow<ContentItem>

  fun observeResults(): Flow<ContentResult<Int, ContentResultValue>>

  fun observeEvents(): Flow<ContentEvent>

  fun observeStates(): Flow<ContentState>

  fun start()

  fun stop()

  fun clear()
}
