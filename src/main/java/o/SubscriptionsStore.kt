/*
 * Declares suspending save, load and reset for subscriptions; load may yield null.
 */
package o

import com.calmevan.subscriptions.dto.Subscriptions

interface SubscriptionsStore {
  /** Saves subscriptions */
  suspend fun save(subscriptions: Subscriptions)

  suspend fun load(): Subscriptions?

  suspend fun reset()
}
