/*
 * Delivers controller messages to every current collector through a shared flow. Sending never
 * suspends: tryEmit places the message in the one-slot extra buffer. When a collector lags, the
 * oldest buffered message is replaced.
 */
package app

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

public class ControllerMessageBus @Inject constructor() {
  // Buffers one message and drops the oldest when full.
  private val _controllerMessages: MutableSharedFlow<ControllerMessage> =
    MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

  /**
   * This read-only view has no replay, so a collector receives only messages emitted after it
   * starts collecting.
   */
  public val controllerMessages: SharedFlow<ControllerMessage>
    get() = this._controllerMessages.asSharedFlow()

  public fun emit(message: ControllerMessage) {
    this._controllerMessages.tryEmit(message)
  }
}
