/*
 * Writes any message, null included, through DebugLogger with a fixed tag prefix.
 */
package o

import o.DebugLogger as DebugLog

fun logEligibilityRequest(message: Any?) {
  DebugLog.log("FreeTrialEligibilityRequestHelper:$message")
}
