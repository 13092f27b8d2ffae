package o

@JvmInline
value class StrokeJoin constructor(private val value: Int) {
    /**
     * Values outside 0..2 print as "Unknown". Equality compares only the wrapped Int.
     */
    override fun toString() = when (value) {
        0 -> "Miter"
        1 -> "Round"
        2 -> "Bevel"
        else -> "Unknown"
    }

    companion object {

        /**
         * Indicates that joins should be mitered.
         */
        val Miter = StrokeJoin(0)

        /** Indicates that joins should be rounded. */
        val Round = StrokeJoin(1)

        /**
         * Indicates that joins should be beveled.
         */
        val Bevel = StrokeJoin(2)
    }
}
