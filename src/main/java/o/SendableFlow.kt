package o

import kotlinx.coroutines.flow.Flow

/**
 * An object that can both send data and be used by observers.
 */
@Suppress("FunctionName")
@Deprecated(message = "Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
interface SendableFlow<TValue> : Flow<TValue> {
  /**
   * Sends a value to [Flow] observers.
   */
  @Deprecated(message = "Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
  suspend fun send(value: TValue)

  /**
   * Closes the [Flow] which must terminate collection by observers.
   */
  @Deprecated(message = "Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
  suspend fun close()
}
