/*
 * ResultHandlerLambda launches this block when the fetch returns null, to refresh the presenter's
 * state.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class EmptyResultLambda(
  private val presenter: Presenter,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    presenter.refreshState()
  }
}
