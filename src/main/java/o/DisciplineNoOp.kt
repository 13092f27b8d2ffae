/*
 * The default setupFocus block, which leaves the FocusState unchanged.
 */
package o
import androidx.compose.ui.focus.FocusState

internal object DisciplineNoOp : (FocusState) -> Unit {
    override fun invoke(p1: FocusState) {}
}
