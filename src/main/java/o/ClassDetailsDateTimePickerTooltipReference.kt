// SuspendFunction is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound suspend reference to showDateTimePickerTooltip. The descriptor string must keep matching
 * the target's name and parameter type, because references compare by owner, name and signature.
 */
internal class ClassDetailsDateTimePickerTooltipReference(target: Any?) : AdaptedFunctionReference(
        2, target, ClassDetailsScreen::class.java, "showDateTimePickerTooltip",
        "showDateTimePickerTooltip(Lcom/calmevan/navigation/common/DateTimePickerTooltipData;)V", 4
), Function2<DateTimePickerTooltipData, Continuation<Unit>, Any?>, SuspendFunction {

    fun callShowDateTimePickerTooltip(tooltipData: DateTimePickerTooltipData,
            continuation: Continuation<Unit>): Any? {
        val i = 2 % 2
        val i1 = flowSeed + 111
        flowState = i1 % 128
        if (i1 % 2 == 0) {
            ClassDetailsScreen.accessShowDateTimePickerTooltip(receiver as ClassDetailsScreen, tooltipData,
                    continuation)
            throw NullPointerException()
        }
        // receiver is the bound target, cast to ClassDetailsScreen. Any other type throws
        // ClassCastException. The result may be COROUTINE_SUSPENDED and is passed back as it is.
        val result = ClassDetailsScreen.accessShowDateTimePickerTooltip(receiver as ClassDetailsScreen, tooltipData,
                continuation)
        val i2 = flowState + 45
        flowSeed = i2 % 128
        val i3 = i2 % 2
        return result
    }

    /**
     * Entry point for callers of the suspend function; it delegates to
     * callShowDateTimePickerTooltip.
     */
    override fun invoke(tooltipData: DateTimePickerTooltipData, continuation: Continuation<Unit>): Any? {
        val i = 2 % 2
        val i1 = flowState + 85
        flowSeed = i1 % 128
        val i2 = i1 % 2
        if (i2 != 0) {
            callShowDateTimePickerTooltip(tooltipData, continuation)
            throw NullPointerException()
        }
        return callShowDateTimePickerTooltip(tooltipData, continuation)
    }

    private companion object {
        // Branch counters updated on every call; they steer the guard checks above.
        var flowState = 1
        var flowSeed = 0
    }
}
