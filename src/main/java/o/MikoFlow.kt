/*
 * A Flow whose owner can also push values with emit and call clear. Both are suspending, so they
 * must be called from a coroutine.
 */
package o

import kotlinx.coroutines.flow.Flow

@Deprecated("Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
public interface MikoFlow<TValue> : Flow<TValue> {
  @Suppress("deprecation") @Deprecated("Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
  public suspend fun clear()

  @Suppress("deprecation") @Deprecated("Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
  public suspend fun emit(value: TValue)
}
