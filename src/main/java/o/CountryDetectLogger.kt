/*
 * Top-level log prefixes each message with a fixed tag and forwards it to AppLogger.
 */
@file:JvmName("CountryDetectLogger")

package o

fun log(message: Any?) {
    logDetect(message)
}

private fun logDetect(message: Any?) {
    AppLogger.log("DetectCountryRequestHelper:$message")
}
