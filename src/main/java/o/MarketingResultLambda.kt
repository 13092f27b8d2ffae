/*
 * ResultHandlerLambda launches this block after a non-null fetch and reset, to clear the
 * presenter's selection.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class MarketingResultLambda(
  private val presenter: Presenter,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    presenter.clearSelection()
  }
}
