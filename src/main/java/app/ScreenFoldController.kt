package app

interface ScreenFoldController : ScreenFeature {
    /**
     * Return the orientation of the fold.
     */
    fun orientation(): Orientation

    fun isFolded(): Boolean

    /**
     * Return the current fold position.
     */
    fun foldState(): FoldState

    /**
     * Orientation represents the direction of the fold.
     */
    class Orientation private constructor(private val label: String) {

        /**
         * The label is the readable name, for example "VERTICAL".
         */
        override fun toString(): String {
            return label
        }

        /**
         * The private constructor limits instances to these constants, so reference equality is
         * enough.
         */
        companion object {
            @JvmField
            val VERTICAL = Orientation("VERTICAL")

            @JvmField
            val HORIZONTAL = Orientation("HORIZONTAL")
        }
    }

    /**
     * Folding position.
     */
    class FoldState private constructor(private val label: String) {

        override fun toString(): String {
            return label
        }

        /**
         * As with Orientation, only these two states can exist.
         */
        companion object {
            @JvmField
            val FLAT = FoldState("FLAT")

            @JvmField
            val HALF_OPENED = FoldState("HALF_OPENED")
        }
    }
}
