package o

import android.app.Activity
import o.SdkLogger.log

/**
 * A [Function0] that will close a session with the provided activity.
 *
 * @property activity The nullable [Activity] whose session is closed.
 * @property leakFixerActions The SDK instance used to close the session, or to log a warning if
 * the activity is null.
 */
internal class CloseSessionAction(
  private val activity: Activity?,
  private val leakFixerActions: SdkClient
) : Function0<Unit> {
  override fun invoke() {
    // A null activity ends the call with a warning, and no session is closed.
    if (activity == null) {
      leakFixerActions.log(log = NullActivityCloseSessionLog, staged = SdkLogger.Priority.W)
      return
    }

    // activity is smart-cast to non-null here because of the early return.
    leakFixerActions.dependencies().l().closeSession(activity)
  }
}
