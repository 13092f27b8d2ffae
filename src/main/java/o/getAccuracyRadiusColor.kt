package o

import timber.log.Timber

/**
 * The app's plain message log: findIgnoreUnknownProperties writes a message to the log (country
 * detection, purchase SKU checks); accessgetALLcp fails with the message, for a value that was
 * expected and is missing.
 */
object getAccuracyRadiusColor {
    @JvmStatic
    fun findIgnoreUnknownProperties(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun accessgetALLcp(message: String): Nothing = throw IllegalStateException(message)
}
