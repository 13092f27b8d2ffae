package app

import kotlinx.coroutines.flow.Flow

/**
 * Forwards states, refreshes and error reports to [delegate]; [start] and [stop] do nothing.
 */
class ContentReferenceDelegate(private val delegate: StateSource) : StateRepository {
  override fun states(): Flow<StateUpdate> = delegate.states()

  override suspend fun refresh(mainOnly: Boolean): RefreshResult = delegate.refresh(mainOnly)

  /**
   * Lifecycle calls are not passed on, so starting or stopping this wrapper never starts or stops
   * delegate.
   */
  override fun start() {
    // do nothing
  }

  override fun stop() {
    // do nothing
  }

  override fun reportError(
    namespaceSegment: String,
    lastIndexChanged: Throwable,
  ) {
    delegate.reportError(namespaceSegment, lastIndexChanged)
  }
}
