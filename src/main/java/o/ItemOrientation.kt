/*
 * Holds an id and a vertical flag; toString prints them under fixed labels.
 */
package o

data class ItemOrientation(
    val id: String,
    val vertical: Boolean
) {
    override fun toString(): String =
        "extensionsAreInitialized(BuiltInFictitiousFunctionClassFactory=$id, accessgetALLcp=$vertical)"
}
