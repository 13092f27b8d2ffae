/*
 * Pairs two Long values, with a toString that relabels both fields.
 */
package o

data class KotshiUserDeviceJsonAdapter(
    val first: Long,
    val second: Long
) {
    override fun toString(): String =
        "KotshiUserDeviceJsonAdapter(ProtoBufTypeBuilder=$first, BuiltInFictitiousFunctionClassFactory=$second)"
}
