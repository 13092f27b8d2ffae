package o

import app.core.j
import app.core.u1

/**
 * A [Function0] that will log a location recorded event.
 *
 * @property currentLocation Location information to record
 * @property leakFixerActions Reference to the Braze SDK for API interactions
 */
internal class CachedMessageTask(
  private val currentLocation: u1,
  private val leakFixerActions: SdkClient
) : Function0<Unit> {
  override fun invoke() {
    // If j.h.a returns null for this location, the block is skipped and nothing is sent.
    j.h.a(currentLocation)?.run {
      leakFixerActions.dependencies()
          .l()
          .a(this)
    }
  }
}
