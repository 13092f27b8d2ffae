/*
 * Messages reach BillingLogger only while it is enabled, and the lambda overload skips building
 * them when it is not.
 */
package app

fun log(message: String) {
    if (BillingLogger.isEnabled) {
        BillingLogger.log(message)
    }
}

inline fun log(messages: () -> Iterable<String>) {
    if (!BillingLogger.isEnabled) {
        return
    }
    for (message in messages()) {
        BillingLogger.log(message)
    }
}
