/*
 * Coroutine block for launching that ignores its scope and calls presenter.clearSelection.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class FindIgnoreLambda(
  private val presenter: Presenter,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    presenter.clearSelection()
  }
}
