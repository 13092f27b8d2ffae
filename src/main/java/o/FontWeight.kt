/*
 * Wraps a font weight number that must lie in 1..1000 and orders, compares and hashes instances
 * only by that number, so two instances with equal weights are interchangeable. The companion
 * gives the nine hundred-step weights, named aliases that point at those same instances, and a
 * list of all nine.
 */
package o

class FontWeight(
    val weight: Int,
) : Comparable<FontWeight> {

    init {
        // The check throws IllegalArgumentException outside the inclusive range: FontWeight(1) and
        // FontWeight(1000) are accepted, while FontWeight(0) and FontWeight(1001) are rejected.
        require(weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false
        return weight == other.weight
    }

    override fun toString(): String = "FontWeight(weight=$weight)"

    /**
     * Hashing by the raw weight matches equals, so equal weights land in the same hash bucket.
     */
    override fun hashCode(): Int = weight

    companion object {
        val W100 = FontWeight(100)
        val W200 = FontWeight(200)
        val W300 = FontWeight(300)
        val W400 = FontWeight(400)
        val W500 = FontWeight(500)
        val W600 = FontWeight(600)
        val W700 = FontWeight(700)
        val W800 = FontWeight(800)
        val W900 = FontWeight(900)

        val Thin = W100
        val ExtraLight = W200
        val Light = W300
        val Normal = W400
        val Medium = W500
        val SemiBold = W600
        val Bold = W700
        val ExtraBold = W800
        val Black = W900

        /**
         * The list runs in ascending order, from 100 to 900.
         */
        val All = listOf(
            Thin, ExtraLight, Light, Normal, Medium, SemiBold, Bold, ExtraBold, Black,
        )
    }
}
