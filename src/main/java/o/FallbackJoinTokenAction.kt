/*
 * Runs as a no-argument callback: takes a safe content id and the optional on-demand join token
 * from the converter, then passes both with a FallbackIntentSender.
 */
package o

import com.raltabex.dto.extensions.RideUtils

class FallbackJoinTokenAction(
  private val converter: BundleJSONConverter,
  private val values: setupAppCallForWebFallbackDialog
) : () -> Unit {
  override fun invoke() = cancel()

  fun cancel() {
    val contentId = RideUtils.safeId(converter.cancel().valueOf())
    wouldConflictWithName.values(contentId, converter.cancel().valueOf().joinTokens?.onDemand, FallbackIntentSender(this.values))
  }
}
