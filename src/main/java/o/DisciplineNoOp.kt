/*
 * The default setupFocus block, which leaves the FocusState unchanged.
 */
package o

internal object DisciplineNoOp : (FocusState) -> Unit {
    override fun invoke(p1: FocusState) {}
}
