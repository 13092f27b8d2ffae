/*
 * Pairs an identified, labelled entry with a required primary part and an optional secondary part,
 * and exposes both part types' flags combined.
 */
package app

data class PartEntry(
    override val id: String,
    override val label: String,
    val secondaryPart: SecondaryPart?,
    val primaryPart: PrimaryPart
) : Identifiable {

    override fun toString(): String =
        "setHorizontalGravity(BuiltInFictitiousFunctionClassFactory=$id, accessgetALLcp=$label, setIconSize=$secondaryPart, findIgnoreUnknownProperties=$primaryPart)"

    companion object {
        // Flags of both part types together.
        @JvmField
        val combinedFlags = PrimaryPart.FLAG or SecondaryPart.FLAG
    }
}
