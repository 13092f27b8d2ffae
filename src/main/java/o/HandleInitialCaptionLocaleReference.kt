/*
 * Wraps CaptionsController.handleInitialCaptionLocale as a function of a locale and continuation
 * that never suspends.
 */
package o

import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * Suspend-callable reference to [CaptionsController.handleInitialCaptionLocale].
 */
internal class HandleInitialCaptionLocaleReference(val receiver: CaptionsController) : Function2<Locale, Continuation<Unit>, Any?> {

  override fun invoke(p1: Locale, p2: Continuation<Unit>): Any? {
    receiver.handleInitialCaptionLocale(p1)
    // Returning Unit instead of the suspension marker tells the caller the call has already
    // finished.
    return Unit
  }
}
