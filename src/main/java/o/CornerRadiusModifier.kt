/*
 * Carries a corner radius as a single Compose modifier element, handing folding and predicate
 * checks to shared element defaults.
 */
package o

data class CornerRadiusModifier(val radius: CornerRadius) : androidx.compose.ui.Modifier.Element {
    override fun <R> foldIn(initial: R, operation: (R, androidx.compose.ui.Modifier.Element) -> R): R {
        return ElementDefaults.foldIn(this, initial, operation);
    }

    override fun any(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean {
        return ElementDefaults.any(this, predicate);
    }

    override fun all(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean {
        return ElementDefaults.all(this, predicate);
    }

    /**
     * Chaining returns one combined modifier built from this element followed by other.
     */
    override infix fun then(other: UiModifier): UiModifier {
        return CartesianList.BuiltInFictitiousFunctionClassFactory(this, other);
    }
}
