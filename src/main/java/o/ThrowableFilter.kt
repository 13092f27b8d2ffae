/*
 * Treats a throwable as reportable only when all four ObjectCodec checks return false.
 */
package o

class ThrowableFilter {
    fun isReportable(throwable: Throwable): Boolean {
        return !ObjectCodec.INotificationSideChannel(throwable) && !ObjectCodec.asInterface(throwable) && !ObjectCodec.cancelAll(throwable) && !ObjectCodec.notify(throwable)
    }
}
