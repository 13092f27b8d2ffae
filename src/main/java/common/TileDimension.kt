package common

sealed class TileDimension {

    /**
     * A tile dimension in pixels. The number of pixels must be strictly greater than 0 to be considered
     * valid.
     */
    class Px(val px: Int) : TileDimension() {

        init {
            // Zero and negative sizes throw IllegalArgumentException at construction.
            require(px > 0) { "px must be > 0." }
        }

        /**
         * Compared by pixel count, so two Px(10) instances are equal and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Px && px == other.px
        }

        override fun hashCode() = px

        override fun toString() = px.toString()
    }

    /**
     * The tile dimension is not defined.
     */
    object Undefined : TileDimension() {

        override fun toString() = "Dimension.Undefined"
    }
}
