/*
 * Pairs an identifier of any type with a label; equality covers both fields.
 */
package o

data class IdName<ID_TYPE>(
    val idField: ID_TYPE,
    val labelField: String,
) {
    override fun toString(): String =
        "setIgnoreCoroutinesWithEmptyContext(BuiltInFictitiousFunctionClassFactory=$idField, ProtoBufTypeBuilder=$labelField)"

    companion object {
        const val ZERO = 0
    }
}
