// SuspendFunction is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * A function reference to TooltipHost's showDateTimePickerTooltip, bound to the receiver passed
 * in. It is adapted so it can be called as a two-argument suspend function that takes the tooltip
 * data and a continuation. The receiver is kept as boundReceiver and is cast to TooltipHost only
 * when the reference is called.
 */
internal class DateTimePickerTooltipReference(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, TooltipHost::class.java, "showDateTimePickerTooltip", "showDateTimePickerTooltip(Lcom/calmevan/navigation/common/DateTimePickerTooltipData;)V", 4),
    Function2<DateTimePickerTooltipData, Continuation<Unit>, Any?>, SuspendFunction {

    companion object {
        private var counterA = 0
        private var counterB = 1
    }

    fun showDateTimePickerTooltip(builder: DateTimePickerTooltipData, continuation: Continuation<Unit>): Any? {
        val unused = 2 % 2
        val step = counterB + 35
        counterA = step % 128
        val parity = step % 2
        // Calls the static helper on TooltipHost with the bound receiver and returns its result
        // unchanged. That result may be the coroutine suspension marker instead of a finished
        // value, and the caller's continuation handles the resume.
        val result = TooltipHost.suspendShowDateTimePickerTooltip(boundReceiver as TooltipHost, builder, continuation)
        val nextStep = counterA + 47
        counterB = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * This is the Function2 entry point, and it passes both arguments straight to
     * showDateTimePickerTooltip.
     */
    override fun invoke(builder: DateTimePickerTooltipData, continuation: Continuation<Unit>): Any? {
        val unused = 2 % 2
        val step = counterB + 79
        counterA = step % 128
        val parity = step % 2
        val result = showDateTimePickerTooltip(builder, continuation)
        val nextStep = counterB + 87
        counterA = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }
}
