/*
 * Coroutine block for launching that ignores its scope and calls presenter.onDeselect.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class BuiltInCheckLambda(
  private val presenter: Presenter,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    presenter.onDeselect()
  }
}
