package o

/**
 * The message follows the helper tag; a null message is written as the text null.
 */
fun logEligibilityRequest(message: Any?) {
  DebugLog.log("FreeTrialEligibilityRequestHelper:$message")
}
