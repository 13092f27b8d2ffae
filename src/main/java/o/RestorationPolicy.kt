/*
 * Wraps a restoration state with a fixed debug string.
 */
package o

data class RestorationPolicy(
    val state: RestorationState,
) {
    override fun toString(): String =
        "calculateAndUpdateStateRestorationPolicy(BuiltInFictitiousFunctionClassFactory=$state)"
}
