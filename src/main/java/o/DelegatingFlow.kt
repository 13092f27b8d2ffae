package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [SendableFlow] that delegates to a [ValueFlow] and allows for the value to be acquired
 * without suspending.
 **/
internal class DelegatingFlow<T>(private val delegate: ValueFlow<T>) : ValueRef<T>,
  SendableFlow<T> {
  /**
   * Reads the delegate's current value directly, without suspending or collecting.
   */
  override val value: T
    get() = delegate.currentValue()

  @Deprecated(message = "Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
  override suspend fun send(value: T) =
    delegate.send(value)

  override suspend fun collect(collector: FlowCollector<T>) =
    delegate.collect(collector)

  @Deprecated(message = "Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
  override suspend fun close() {
    // Closes the shared delegate, so collection ends for every other user of it as well.
    delegate.close()
  }
}
