package o

import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import org.joda.time.DateTime
import kotlin.coroutines.cancellation.CancellationException

/**
 * Handle loading and processing of HighFive related data
 */
public class HighFiveUseCase @InjectableConstructor constructor(
  private val repository: HighFiveRepository
) {
  /**
   * Load the list of users who high fived
   *
   * @return an [Outcome] holding the users, or the error thrown while loading them
   */
  public suspend fun loadHighFives(
    dateTime: DateTime?,
    cursor: String?,
  ): Outcome<List<HighFiveUser>, Throwable> = try {
    Outcome.Success(repository.loadHighFiveUsers(dateTime, cursor))
  } catch (e: CancellationException) {
    throw e
  } catch (e: Throwable) {
    // Every other Throwable becomes a Failure instead of propagating.
    Outcome.Failure(e)
  }

  /**
   * Removes the high five if [feedItem] is already high fived, adds one otherwise
   *
   * @return the [FeedItem] returned by the repository
   */
  public suspend fun resolveFeedItem(
    feedItem: FeedItem,
    cursor: String?,
  ): FeedItem =
    if (feedItem.isHighFived) {
      repository.removeHighFive(feedItem, cursor)
    } else {
      repository.addHighFive(feedItem, cursor)
    }
}
