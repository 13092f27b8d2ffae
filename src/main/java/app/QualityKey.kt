/*
 * Holds a name, category and exercise as a value key whose equality and hashing use all three
 * fields.
 */
package app

data class QualityKey(
    @JvmField val name: String,
    val category: String,
    val exercise: TotalBodyExerciseName
) {
    override fun toString(): String =
        "getDrawingCacheQuality(ProtoBufTypeBuilder=$name, findIgnoreUnknownProperties=$category, accessgetALLcp=$exercise)"
}
