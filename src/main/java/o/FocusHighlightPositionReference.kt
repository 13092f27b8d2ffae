/*
 * Turns a ManageAccountDelegate receiver into a suspending Int callback. Each invoke casts the
 * receiver and passes the position to the delegate's static adapter.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.internal.AdaptedFunctionReference

// Suspending callback bound to ManageAccountDelegate.updateFocusHighlightPosition.
internal class FocusHighlightPositionReference(receiver: Any?) : AdaptedFunctionReference(
    2,
    receiver,
    ManageAccountDelegate::class.java,
    "updateFocusHighlightPosition",
    "updateFocusHighlightPosition(I)V",
    4
), suspend (Int) -> Unit {
    override suspend fun invoke(position: Int) {
        // A receiver of another type fails here with ClassCastException rather than at
        // construction.
        ManageAccountDelegate.updateFocusHighlightPositionAdapter(this.receiver as ManageAccountDelegate, position)
    }
}
