/*
 * Toggles a user's high five optimistically: the updated item is pushed to the updater first, then
 * the request runs on the IO context with retry, and a failure restores the original item.
 */
package o

import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.copyWithUpdatedHighFivedUsers
import kotlinx.coroutines.withContext

class HighFiveToggler @InjectConstructor constructor(
  private val dispatchers: DispatcherProvider,
  private val updater: FeedItemUpdater,
  private val remote: HighFiveRemote,
  private val tracker: HighFiveTracker,
) {

  suspend fun toggleHighFive(item: FeedItem, userId: String, userName: String): Boolean {
    val isHighFived = item.isHighFived
    // Example: highFives 3 becomes 2 when already high-fived, else 4.
    val updatedHighFiveCount = if (isHighFived) item.highFives - 1 else item.highFives + 1
    val updatedItem = item.copyWithUpdatedHighFivedUsers(
      !isHighFived,
      updatedHighFiveCount,
      userId,
      userName,
    )
    updater.update(updatedItem)
    // Only newly added high fives are tracked, before the request.
    if (!isHighFived) {
      tracker.trackHighFive()
    }
    return withContext(dispatchers.ioContext()) {
      val result = Retry.run {
        remote.sendHighFive(item, userId)
      }
      // On failure, restore the item as it was before the toggle
      if (result is RequestResult.Failure) {
        result.error
        updater.update(item)
      }
      ResponseMapper.isSuccessful(result)
    }
  }
}
