/*
 * Dismisses the popup in the shared reference; does nothing while it is null.
 */
package o

import kotlin.jvm.internal.Ref

internal class HideTooltipIfAttached(private val ref: Ref.ObjectRef<TooltipPopup>) : () -> Unit {
    override fun invoke() {
        hideIfAttached()
    }

    private fun hideIfAttached() {
        ref.element?.dismiss()
    }
}
