package app

/**
 * A plain amount held as a double (Quantities builds it from ints and doubles).
 */
data class Quantity(val value: Double) {
    companion object {
        @JvmStatic
        fun of(value: Double): Quantity = Quantity(value)
    }
}
