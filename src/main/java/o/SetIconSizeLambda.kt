/*
 * Coroutine block for launching that ignores its scope and calls presenter.refreshState, the same
 * as EmptyResultLambda.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class SetIconSizeLambda(
  private val presenter: Presenter,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    presenter.refreshState()
  }
}
