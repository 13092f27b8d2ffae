package o

import app.core.j
import o.SdkLogger.log

/**
 * A [Function0<Unit>] that will log a SPP click event to Braze for the given [campaignId] and
 * [pageId].
 *
 * @property campaignId Braze Campaign identifier
 * @property pageId ID of the page in the SPP campaign
 * @property leakFixerActions Reference to the Braze SDK for API interactions
 */
internal class PushStoryClickAction(
  private val campaignId: String?,
  private val pageId: String?,
  private val leakFixerActions: SdkClient
) : Function0<Unit> {
  override fun invoke() {
    // If either id fails validation, the call stops here and nothing is sent to Braze.
    if (!InputValidator.isValidPushStoryClickInput(campaignId, pageId)) {
      leakFixerActions.log(staged = SdkLogger.Priority.W, log = PushStoryPageInvalidInputLog)
      return
    }

    // The !! assertions assume the check above rejected null ids. If j.h.e returns null, nothing
    // is sent.
    j.h.e(campaignId!!, pageId!!)
        ?.let { event ->
          leakFixerActions.dependencies().l().a(event)
        }
  }
}
