/*
 * Holds an optional SendConnect that callers can read but only this class can assign.
 */
package o

internal class SendConnectHolder {
    var sendConnect: SendConnect? = null
        private set

    companion object {
        const val LIMIT = 8
    }
}
