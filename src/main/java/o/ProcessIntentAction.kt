package o

import android.content.Intent

/**
 * A [Function0] that will pass the given [intent] to [SdkClient.processIntent] together with a
 * dependency of the given [leakFixerActions].
 *
 * @property intent Android [Intent] to process
 * @property leakFixerActions SDK instance whose dependency is passed along
 */
internal class ProcessIntentAction(
  private val intent: Intent,
  private val leakFixerActions: SdkClient
) : Function0<Unit> {
  override fun invoke() {
    // processIntent is called on SdkClient itself, not on the instance. The instance only supplies
    // the dependency argument.
    SdkClient.processIntent(intent, leakFixerActions.dependencies().l())
  }
}
