/*
 * Coroutine block that passes the presenter and the result's location, converted to LocationData,
 * to an injected suspend function, reading location() only when it runs.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class InvokeLocationLambda(
  private val `function`: suspend (BasePresenter, LocationData) -> Unit,
  private val presenter: Presenter,
  private val marketing: FetchResult,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    `function`.invoke(presenter, LocationData.from(marketing.location()))
  }
}
