package app

/**
 * Weight of a font, wrapped as an inline [Int].
 *
 * @property value the numeric weight.
 */
@JvmInline
value class FontWeight private constructor(val value: Int) {
    /**
     * The constructor is private, so these three weights are the only instances.
     */
    companion object {
        /**
         * Normal weight (400).
         */
        val Normal: FontWeight = FontWeight(400)

        /**
         * Medium weight (500).
         */
        val Medium: FontWeight = FontWeight(500)

        /**
         * Bold weight (700).
         */
        val Bold: FontWeight = FontWeight(700)
    }

    override fun toString(): String {
        return "FontWeight(value=$value)"
    }
}
