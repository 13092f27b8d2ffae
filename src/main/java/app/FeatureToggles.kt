/*
 * Holds four independent boolean flags that are all true by default. Equality and hashing compare
 * every flag, and copy builds a new instance with the same values.
 */
package app

class FeatureToggles(
    val firstProjection: Boolean = true,
    val secondProjection: Boolean = true,
    val thirdProjection: Boolean = true,
    val fourthProjection: Boolean = true
) {
    /**
     * Sets all four flags to one value; for example, false turns off every projection.
     */
    constructor(all: Boolean) : this(all, all, all, all)

    fun copy(): FeatureToggles =
        FeatureToggles(firstProjection, secondProjection, thirdProjection, fourthProjection)

    override fun equals(other: Any?): Boolean =
        other is FeatureToggles &&
            firstProjection == other.firstProjection &&
            secondProjection == other.secondProjection &&
            thirdProjection == other.thirdProjection &&
            fourthProjection == other.fourthProjection

    /**
     * Folds the flags in declaration order with multiplier 31. Because of the order, swapping two
     * flags that differ changes the hash.
     */
    override fun hashCode(): Int {
        var result = firstProjection.hashCode()
        result = result * 31 + secondProjection.hashCode()
        result = result * 31 + thirdProjection.hashCode()
        result = result * 31 + fourthProjection.hashCode()
        return result
    }
}
