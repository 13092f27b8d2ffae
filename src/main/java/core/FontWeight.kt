package core

/**
 * A font weight.
 *
 * @param weight The font weight value. The valid value range is [1, 1000].
 */
class FontWeight(val weight: Int) : Comparable<FontWeight> {
    init {
        // Values outside 1..1000 throw IllegalArgumentException here, so every instance, including
        // the constants below, holds a valid weight.
        require(this.weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    companion object {
        /** W100 (Thin) */
        val Thin = FontWeight(100)

        /** W200 (Extra Light) */
        val ExtraLight = FontWeight(200)

        /** W300 (Light) */
        val Light = FontWeight(300)

        /** W400 (Normal) */
        val Normal = FontWeight(400)

        /** W500 (Medium) */
        val Medium = FontWeight(500)

        /** W600 (Semi Bold)
         */
        val SemiBold = FontWeight(600)

        /** W700 (Bold)
         */
        val Bold = FontWeight(700)

        /** W800 (Extra Bold) */
        val ExtraBold = FontWeight(800)

        /** W900 (Black) */
        val Black = FontWeight(900)

        /** W100 (Thin) */
        val ThinAlt: FontWeight = Thin

        /** W200 (Extra Light) */
        val ExtraLightAlt: FontWeight = ExtraLight

        /** W300 (Light) */
        val LightAlt: FontWeight = Light

        /** W400 (Normal) */
        val NormalAlt: FontWeight = Normal

        /** W500 (Medium) */
        val MediumAlt: FontWeight = Medium

        /** W600 (Semi Bold)
         */
        val SemiBoldAlt: FontWeight = SemiBold

        /** W700 (Bold)
         */
        val BoldAlt: FontWeight = Bold

        /** W800 (Extra Bold) */
        val ExtraBoldAlt: FontWeight = ExtraBold

        /** W900 (Black) */
        val BlackAlt: FontWeight = Black

        /**
         * The Alt names refer to the same instances as the primary constants, so this list holds
         * nine weights in ascending order, 100 to 900.
         */
        val all = listOf(ThinAlt, ExtraLightAlt, LightAlt, NormalAlt, MediumAlt,
            SemiBoldAlt, BoldAlt, ExtraBoldAlt, BlackAlt)
    }

    override fun compareTo(other: FontWeight): Int {
        return weight.compareTo(other.weight)
    }

    /**
     * Equality, hashing and ordering all use only weight, so FontWeight(700) equals Bold, hashes
     * to 700 and compares as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false

        return weight == other.weight
    }

    override fun hashCode(): Int {
        return weight
    }

    override fun toString(): String {
        return "FontWeight(weight=$weight)"
    }
}
