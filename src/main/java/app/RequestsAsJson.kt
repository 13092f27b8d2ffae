/*
 * Wraps one string so that equality compares that string.
 */
package app

public data class RequestsAsJson(val  value: String) {
    override fun toString(): String = "writeRequestsAsJson(INotificationSideChannel=$value)"
}
