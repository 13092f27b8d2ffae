/*
 * Refreshes the view model's deal source as one suspending step.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class CancelSubscriptionCoroutine(
  private val positions: ManageAccountViewModel
) {
  internal suspend fun run(scope: CoroutineScope) {
    positions.dealSource.refresh()
  }
}
