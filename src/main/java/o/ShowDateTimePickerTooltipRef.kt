/*
 * Wraps showDateTimePickerTooltip of a bound ClassDetailsView as a suspend function value taking
 * DateTimePickerTooltipData. invoke obtains the current continuation without interception and
 * passes it, with the data, through showDateTimePickerTooltip to the static
 * suspendShowDateTimePickerTooltip bridge.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.AdaptedFunctionReference

/** Bound suspend reference to the showDateTimePickerTooltip function of a [ClassDetailsView]. */
internal class ShowDateTimePickerTooltipRef(target: Any?) :
    AdaptedFunctionReference(
        2,
        target,
        ClassDetailsView::class.java,
        "showDateTimePickerTooltip",
        "showDateTimePickerTooltip(Lcom/calmevan/navigation/common/DateTimePickerTooltipData;)V",
        4
    ),
    suspend (DateTimePickerTooltipData) -> Unit {

    /**
     * Returns the bridge's result unchanged, which may be the suspension marker rather than Unit.
     */
    public fun showDateTimePickerTooltip(
        length: DateTimePickerTooltipData,
        continuation: Continuation<in Unit>
    ): Any? = ClassDetailsView.suspendShowDateTimePickerTooltip(receiver as ClassDetailsView, length, continuation)

    override suspend fun invoke(length: DateTimePickerTooltipData) =
        suspendCoroutineUninterceptedOrReturn<Unit> { showDateTimePickerTooltip(length, it) }
}
