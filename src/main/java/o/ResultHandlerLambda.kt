package o

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fetches a result; on success clears the selection and reports its location,
 * otherwise refreshes the presenter and reports the location of the previous result.
 */
internal class ResultHandlerLambda(
  private val scope: CoroutineScope,
  private val onMarketing: (LocationData) -> Unit,
  private val onLocation: ((LocationData) -> Unit)?,
  private val marketingRef: Ref.ObjectRef<FetchResult>,
  private val presenter: Presenter,
) : suspend (Fetcher) -> Unit? {
  /**
   * Returns null only when the fetch yields nothing and onLocation is absent; otherwise the
   * callback's Unit.
   */
  override suspend fun invoke(join: Fetcher): Unit? {
    val marketingref: FetchResult? = LocationRepository.fetch(join)
    return if (marketingref != null) {
      marketingref.reset()
      // launch returns at once, so the callback below may run before the selection is cleared.
      scope.launch(block = MarketingResultLambda(presenter))
      onMarketing(LocationData.from(marketingref.location()))
    } else {
      scope.launch(block = EmptyResultLambda(presenter))
      // Uses the earlier result held in marketingRef, since this fetch returned null.
      onLocation?.invoke(LocationData.from(marketingRef.element.location()))
    }
  }
}
