/*
 * Bundles a scale factor, a packed duration and a float spec; toString prints custom labels.
 */
package o

data class ScaleSettings(
    val scale: Float,
    val duration: PackedLong,
    val tree: ValueSpec<Float>
) {
    override fun toString(): String =
        "DefaultBuiltInsCompanionInstance2(BuiltInFictitiousFunctionClassFactory=$scale, setIconSize=$duration, findIgnoreUnknownProperties=$tree)"
}
