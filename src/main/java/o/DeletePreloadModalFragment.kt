/*
 * Holds one preload modal entry's id, label, position and callback as PreloadModalData, exposing
 * label as a plain JVM field.
 */
package o

data class DeletePreloadModalFragment(
    override val id: String,
    @JvmField val label: String,
    val index: Int,
    val callback: PreloadCallback
) : PreloadModalData {
    override fun toString(): String =
        "DeletePreloadModalFragment(findIgnoreUnknownProperties=$id, accessgetALLcp=$label, BuiltInFictitiousFunctionClassFactory=$index, ProtoBufTypeBuilder=$callback)"
}
