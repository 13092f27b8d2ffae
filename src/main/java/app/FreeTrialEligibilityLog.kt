/*
 * Adds a fixed tag to a message and passes it to the shared log function.
 */
@file:JvmName("FreeTrialEligibilityLog")

package app

fun logRequest(message: Any?) {
    log(message = "FreeTrialEligibilityRequestHelper:$message")
}
