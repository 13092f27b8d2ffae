/*
 * Coroutine block with the same effect as BuiltInCheckLambda: it calls presenter.onDeselect and
 * ignores the scope.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class BuiltInInvokeLambda(
  private val presenter: Presenter,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    presenter.onDeselect()
  }
}
