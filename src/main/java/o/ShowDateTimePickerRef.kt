/*
 * Turns TranscodeStatus.showDateTimePickerTooltip, which its signature shows as a void method,
 * into a suspend function value bound to one receiver, so invoke calls it without suspending.
 */
package o

import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Suspend-adapted bound reference to [TranscodeStatus.showDateTimePickerTooltip].
 */
internal class ShowDateTimePickerRef(
    receiver: Any?
) : AdaptedFunctionReference(
        2,
        receiver,
        TranscodeStatus::class.java,
        "showDateTimePickerTooltip",
        "showDateTimePickerTooltip(Lcom/calmevan/navigation/common/DateTimePickerTooltipData;)V",
        4
    ),
    suspend (DateTimePickerTooltipData) -> Unit {
    override suspend fun invoke(p1: DateTimePickerTooltipData) {
        (receiver as TranscodeStatus).showDateTimePickerTooltip(p1)
    }
}
