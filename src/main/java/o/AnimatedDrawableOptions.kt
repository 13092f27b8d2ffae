/*
 * Implements RescheduleCallback by routing each outcome: errors go to the static
 * RescheduleHandler.handleError with the injected handler, results go to that handler's
 * handleResult, and a failed reschedule shows an error toast. counterA and counterB live in the
 * companion, so all instances share them.
 */
package o

import javax.inject.Inject

public class AnimatedDrawableOptions @Inject constructor(
    private val animation: RescheduleHandler,
    private val tabListener: ToastPresenter
) : RescheduleCallback {

    /**
     * On the first call counterA is 0 and n is 37, odd, so the lower path forwards the handler and
     * error; the last argument is the handler's identity hash, fetched by reflection on
     * System.identityHashCode.
     */
    override fun onError(error: Throwable) {
        val i = 2 % 2
        val n = counterA + 37
        counterB = n % 128
        if (n % 2 == 0) {
            val s = animation
            RescheduleHandler.handleError(
                arrayOf<Any>(s, error), -1251391660, 1251391660,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, s) as Int
            )
            throw NullPointerException()
        }
        val s = animation
        RescheduleHandler.handleError(
            arrayOf<Any>(s, error), -1251391660, 1251391660,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, s) as Int
        )
    }

    /**
     * From a fresh state n is 107 and m is 178, even, so the method returns normally after
     * handleResult.
     */
    override fun onResult(drawableUrl: String) {
        val i = 2 % 2
        val n = counterA + 107
        counterB = n % 128
        val parity = n % 2
        animation.handleResult(drawableUrl)
        val m = counterB + 71
        counterA = m % 128
        if (m % 2 != 0) {
            null.hashCode()
            throw NullPointerException()
        }
    }

    // Shows the rescheduling error toast.
    override fun onRescheduleFailed() {
        val i = 2 % 2
        val n = counterB + 99
        counterA = n % 128
        val parity = n % 2
        tabListener.show(ScheduleR.string.scheduled_class_rescheduling_error_toast_text, ToastStyle.Error)
        val m = counterB + 81
        counterA = m % 128
        val o = m % 2
    }

    private companion object {
        private var counterA: Int = 0
        private var counterB: Int = 1
    }
}
