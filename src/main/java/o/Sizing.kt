/*
 * Models an item's size as one of three sealed variants: a Dimension width and height, an Int
 * width and height, or a wrapped ResultCallback. Each variant compares by its own fields and has a
 * hashCode that agrees with that comparison, so equal instances hash alike.
 */
package o

/**
 * Sizing variants: a [Dimension] pair, an int pair or a [ResultCallback] wrapper.
 */
sealed class Sizing {

    class Size(
        private val width: Dimension,
        private val height: Dimension,
    ) : Sizing() {

        /**
         * Passing one Dimension makes a square, with width and height both set to it, so the
         * result equals Size(d, d).
         */
        constructor(width: Dimension) : this(width, width) // set a square

        companion object {
            const val ZERO = 0
        }

        /**
         * @return the configured width of the item
         */
        fun getWidth(): Dimension = width

        /**
         * @return the configured height of the item
         */
        fun getHeight(): Dimension = height

        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(" +
                "accessgetALLcp=$width, " +
                "ProtoBufTypeBuilder=$height)"

        /**
         * Combines the two field hashes with multiplier 31, so swapping width and height usually
         * changes the hash.
         */
        override fun hashCode(): Int {
            return width.hashCode() * 31 + height.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Only another Size can match; an IntSize or Wrapper returns false here whatever its
            // contents.
            if (other !is Size) return false

            if (width != other.width) return false
            if (height != other.height) return false

            return true
        }
    }

    class IntSize protected constructor() : Sizing() {

        private var width: Int = 0

        private var height: Int = 0

        /**
         * @return the configured width of the item
         */
        fun getWidth(): Int = width

        /**
         * @return the configured height of the item
         */
        fun getHeight(): Int = height

        override fun toString(): String = "setIconSize(" +
                "findIgnoreUnknownProperties=$width, " +
                "accessgetALLcp=$height)"

        override fun hashCode(): Int {
            // For example, width 3 and height 4 give 31 * 3 + 4 = 97, while width 4 and height 3
            // give 127.
            return 31 * width + height
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IntSize) return false

            if (width != other.width) return false
            if (height != other.height) return false

            return true
        }
    }

    class Wrapper protected constructor() : Sizing() {

        /**
         * Because callback is lateinit, reading it before assignment throws
         * UninitializedPropertyAccessException, so toString, hashCode, getCallback and
         * non-identical equals all need it set first.
         */
        private lateinit var callback: ResultCallback

        override fun toString(): String = "accessgetALLcp(" +
                "BuiltInFictitiousFunctionClassFactory=$callback)"

        override fun hashCode(): Int {
            return callback.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Wrapper) return false

            if (callback != other.callback) return false

            return true
        }

        fun getCallback(): ResultCallback = callback
    }
}
