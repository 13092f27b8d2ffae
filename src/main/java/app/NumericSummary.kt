/*
 * Models a numeric summary that is either Empty or up to three nullable doubles, and Values prints
 * its fields under fixed labels.
 */
package app

sealed class NumericSummary {
    data class Values(
        val first: Double? = null,
        val second: Double? = null,
        val third: Double? = null
    ) : NumericSummary() {
        override fun toString(): String =
            "setIconSize(accessgetALLcp=$first, BuiltInFictitiousFunctionClassFactory=$second, setIconSize=$third)"
    }

    object Empty : NumericSummary()

}
